/*
 * Dagger factory that builds the API client. Each get() first asks the injected provider for an
 * OkHttpClient, then passes that client to HttpClientModule.provideService and returns the result.
 * A null result makes Preconditions.checkNotNull throw NullPointerException with the given message
 * rather than handing null on.
 */
package com.calrino.calrino.network.okhttp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calrino.calrino.network.api.ApiClient;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Factory<ApiClient> {
    private final HttpClientModule module;
    private final Provider<OkHttpClient> clientProvider;

    public ApiServiceFactory(HttpClientModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public ApiClient get() {
        return Preconditions.checkNotNull(module.provideService(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiClient> create(HttpClientModule module, Provider<OkHttpClient> clientProvider) {
        return new ApiServiceFactory(module, clientProvider);
    }
}
