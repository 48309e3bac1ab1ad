// Stand-in for Umeng share (com.umeng.socialize), a share SDK not served here: an image to share (a file or a URL).
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {

    /**
     * Keeps nothing, unlike Umeng's UMImage.
     */
    public UMImage(Context context, File file) {
    }

    public UMImage(Context context, String url) {
    }

    public void setThumb(UMImage thumb) {
    }
}
