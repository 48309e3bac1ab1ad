/*
 * Holds the Context passed at construction and returns that same reference from getContext.
 */
package com.calrino.calrino.network.okhttp;

import android.content.Context;

/**
 * context module
 */
public class ContextModule {

    private Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
