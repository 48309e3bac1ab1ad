/*
 * Dagger factory for the HTTP client. Each get() calls HttpClientModule.createOkHttpClient, which
 * builds a fresh client every time, and a null result throws NullPointerException through
 * Preconditions.checkNotNull.
 */
package com.calrino.calrino.network.okhttp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final HttpClientModule module;

    public OkHttpClientFactory(HttpClientModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNull(module.createOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(HttpClientModule module) {
        return new OkHttpClientFactory(module);
    }
}
