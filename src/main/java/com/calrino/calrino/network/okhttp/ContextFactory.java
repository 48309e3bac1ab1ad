/*
 * Dagger factory that hands out the Context held by a ContextModule. Each get() reads the context
 * from the module again, and a null context makes Preconditions.checkNotNull throw
 * NullPointerException.
 */
package com.calrino.calrino.network.okhttp;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * context factory
 */
public final class ContextFactory implements Factory<Context> {
    private final ContextModule module;

    public ContextFactory(ContextModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(ContextModule module) {
        return new ContextFactory(module);
    }
}
