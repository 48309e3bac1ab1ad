package com.calrino.calrino.module.mine.crop.config;

import android.view.View;

import com.calrino.calrino.module.mine.crop.source.CropIwaSource;

/**
 * Settings of the crop frame: whether it shows a grid, whether its corners can be dragged, and the
 * source that draws it. apply() redraws the view.
 */
public class CropController {
    private final View view;
    private boolean gridVisible = true;
    private boolean resizable = true;
    /**
     * Null until setSource is called.
     */
    private CropIwaSource source;

    public CropController(View view) {
        this.view = view;
    }

    public boolean isGridVisible() {
        return gridVisible;
    }

    public void setGridVisible(boolean gridVisible) {
        this.gridVisible = gridVisible;
    }

    public boolean isResizable() {
        return resizable;
    }

    public void setResizable(boolean resizable) {
        this.resizable = resizable;
    }

    public CropIwaSource getSource() {
        return source;
    }

    public void setSource(CropIwaSource source) {
        this.source = source;
    }

    /**
     * The setters only store values and never redraw. Call apply() after a batch of changes, or
     * the frame keeps its old look until the view redraws for some other reason.
     */
    public void apply() {
        view.invalidate();
    }
}
