/*
 * Clips itself and its children to a rounded outline of 10 dp radius from CornerOutlineProvider,
 * which reduces the radius to half the shorter side on small views.
 */
package com.calrino.calrino.components.view.rcLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.calrino.calrino.components.view.camera.CornerOutlineProvider;
import com.calrino.calrino.util.UiUtils;

/**
 * RelativeLayout whose content is clipped to rounded corners.
 */
public class RCRelativeLayout extends RelativeLayout {

    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new CornerOutlineProvider(UiUtils.dipToPx(context, 10)));
        // Without clipToOutline the outline would only shape the shadow, not the drawn content.
        setClipToOutline(true);
    }
}
