package com.calrino.calrino.network.okhttp;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide module that turns off parsing of modules declared in the manifest.
 */
public class MyAppGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
