/*
 * Builds the shared title bar as a white horizontal strip 48 dp high, holding a back arrow, a
 * title and a cancel text, each with a fixed id from ViewIds. Back and cancel start GONE, so they
 * take no space, and the weighted title spans the full width until a screen makes them visible.
 */
package com.garlevel.securepay.token.screen;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ViewIds;
import com.garlevel.securepay.token.util.ResourceHelper;

/**
 * Title bar of the SDK screens: back, title, cancel. Back and cancel stay hidden until the screen
 * asks for them (BaseActivity).
 */
public class HeaderView extends LinearLayout {

    public HeaderView(Context context) {
        super(context);
        setId(ViewIds.headerBar);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Sets its own layout params, so a parent that calls addView without params still keeps
        // the 48 dp height.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ResourceHelper.scaleDimension(context, 48)));
        int padding = ResourceHelper.scaleDimension(context, 12);

        TextView back = new TextView(context);
        back.setId(ViewIds.headerBack);
        back.setText("<");
        back.setTextSize(18);
        back.setPadding(padding, 0, padding, 0);
        back.setVisibility(GONE);
        addView(back);

        TextView title = new TextView(context);
        title.setId(ViewIds.headerTitle);
        title.setTextSize(17);
        title.setTextColor(Color.parseColor("#333333"));
        title.setPadding(padding, 0, padding, 0);
        title.setSingleLine(true);
        // Zero width with weight 1 gives the title all the width not used by the visible side
        // texts.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView cancel = new TextView(context);
        cancel.setId(ViewIds.headerCancel);
        cancel.setText(com.garlevel.securepay.token.model.UiText.cancel);
        // The app must define a colour named "ll_stand_blue_color", or the lookup throws.
        cancel.setTextColor(ResourceHelper.getColor(context, "ll_stand_blue_color"));
        cancel.setPadding(padding, 0, padding, 0);
        cancel.setVisibility(GONE);
        addView(cancel);
    }
}
