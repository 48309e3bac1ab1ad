package com.ixlelor.net.impl;

import android.content.Context;

/**
 * Supplied by the host app: its native library, called through NetworkManager.callJni.
 */
public interface JNIImpl {
    void init(Context context);

    /**
     * The three values pass through as given; their meaning is set by the host's native library.
     */
    String call(String paramName01, String paramName02, String paramName03);
}
