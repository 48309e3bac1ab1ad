/*
 * Looks up each of CommonDialog's seven views by id under the given root and assigns them, typed,
 * to the dialog's fields. It wires no click listeners, since CommonDialog attaches its own in
 * applyContent. It runs from ButterKnife.bind in onCreate, so a layout lacking any of these ids
 * makes the lookup throw.
 */
package com.calrino.calrino.components.view.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class CommonDialog_ViewBinding implements Unbinder {
    public CommonDialog_ViewBinding(CommonDialog target, View source) {
        target.mTextContentFirst = Utils.findRequiredViewAsType(source, R.id.text_content_first, "field 'mTextContentFirst'", TextView.class);
        target.mTextContentSecond = Utils.findRequiredViewAsType(source, R.id.text_content_second, "field 'mTextContentSecond'", TextView.class);
        target.mLayoutSingle = Utils.findRequiredViewAsType(source, R.id.layout_one, "field 'mLayoutSingle'", LinearLayout.class);
        target.mTextSingle = Utils.findRequiredViewAsType(source, R.id.text_one, "field 'mTextSingle'", TextView.class);
        target.mLayoutDouble = Utils.findRequiredViewAsType(source, R.id.layout_two, "field 'mLayoutDouble'", LinearLayout.class);
        target.mTextLeft = Utils.findRequiredViewAsType(source, R.id.text_two_left, "field 'mTextLeft'", TextView.class);
        target.mTextRight = Utils.findRequiredViewAsType(source, R.id.text_two_right, "field 'mTextRight'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
