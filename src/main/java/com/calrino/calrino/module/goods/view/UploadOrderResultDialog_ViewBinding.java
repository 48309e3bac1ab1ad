/*
 * Connects an UploadOrderResultDialog to its inflated layout. The constructor finds the icon and
 * confirm views by id inside the given root view and writes them into the dialog's package-visible
 * fields. It then sends confirm clicks to the dialog's onClick.
 */
package com.calrino.calrino.module.goods.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrino.calrino.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UploadOrderResultDialog_ViewBinding implements Unbinder {
    private View confirmView;

    public UploadOrderResultDialog_ViewBinding(final UploadOrderResultDialog target, View view) {
        // The quoted description names the field in ButterKnife's error when the id is missing or
        // the view has another type.
        target.ivIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        // The same confirm view is looked up again here, this time to attach the click handler
        // that calls onClick.
        View viewIdTvConfirm = Utils.findRequiredView(view, R.id.tv_confirm, "method 'onClick'");
        confirmView = viewIdTvConfirm;
        // Clicks pass through DebouncingOnClickListener, so rapid repeat taps do not each call
        // onClick.
        viewIdTvConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
