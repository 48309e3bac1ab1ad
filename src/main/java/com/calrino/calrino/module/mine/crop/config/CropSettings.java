package com.calrino.calrino.module.mine.crop.config;

import android.view.View;

/**
 * Settings of the image under the crop frame: whether it can be pinched and dragged, and how far
 * it can be zoomed out, as a share of the size that just covers the frame. apply() redraws the view.
 */
public class CropSettings {
    private final View view;
    private boolean scaleEnabled = true;
    private boolean translateEnabled = true;
    /**
     * The default of 1 makes the smallest allowed size the one that just covers the frame. A value
     * of 0.5 would allow half of that size.
     */
    private float minScale = 1f;

    public CropSettings(View view) {
        this.view = view;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public boolean isTranslateEnabled() {
        return translateEnabled;
    }

    public void setTranslateEnabled(boolean translateEnabled) {
        this.translateEnabled = translateEnabled;
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    /**
     * Setters do not redraw on their own. apply() only asks the view to redraw, so call it after
     * changing settings.
     */
    public void apply() {
        view.invalidate();
    }
}
