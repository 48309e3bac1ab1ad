package com.calrino.calrino.components.view.loadingview;

import com.calrino.calrino.components.view.loadingview.drawable.SpinDrawable;

public class SpinKitDrawableFactory {

    /**
     * The app only shows THREE_BOUNCE; every style is drawn as three bouncing dots.
     */
    public static SpinDrawable create(SpinKitStyle style) {
        return new SpinDrawable();
    }
}
