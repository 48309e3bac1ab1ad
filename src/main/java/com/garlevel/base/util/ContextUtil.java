package com.garlevel.base.util;

import android.content.Context;

/**
 * Holds the application context of the running flow.
 */
public class ContextUtil {
    private static final ContextUtil instance = new ContextUtil();
    private Context context;

    public static ContextUtil getInstance() {
        return instance;
    }

    /**
     * Stored as given and kept by the process-wide instance until replaced.
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
