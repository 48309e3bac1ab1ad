// Stand-in for IDCardCamera (com.wildma.idcardcamera), an ID card camera screen not served here: its cache folder.
package com.wildma.idcardcamera.utils;

import android.content.Context;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    public static File cacheDir(Context context) {
        return new File(context.getCacheDir(), "idcardcamera");
    }

    /** Deletes the pictures taken so far. */
    public static void clearCache(Context context) {
        File[] files = cacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
