/*
 * Connects ShareBillPopup's view fields to the views in its content view and sends taps on the
 * close, save and share views to its onClick. Each lookup uses findRequiredView or
 * findRequiredViewAsType, which throw when the id is absent or the view has another type, so a
 * layout change must keep every id used here. The listeners are ButterKnife's
 * DebouncingOnClickListener, which ignores a click arriving too soon after another, before
 * ShareBillPopup applies its own ClickThrottle check. unbind does nothing, so fields and listeners
 * stay in place after it is called.
 */
package com.calrino.calrino.module.goods.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.rcLayout.RCRelativeLayout;

public class ShareBillPopup_ViewBinding implements Unbinder {

    private View closeView;
    private View saveView;
    private View shareView;

    public ShareBillPopup_ViewBinding(final ShareBillPopup target, View view) {
        target.rcRelativeLayout = Utils.findRequiredViewAsType(view, R.id.rc_relativeLayout, "field 'rcRelativeLayout'", RCRelativeLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(view, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.llBillRoot = Utils.findRequiredViewAsType(view, R.id.ll_bill_root, "field 'llBillRoot'", LinearLayout.class);
        target.ivHeader = Utils.findRequiredViewAsType(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(view, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.ivProductPic = Utils.findRequiredViewAsType(view, R.id.iv_product_pic, "field 'ivProductPic'", ImageView.class);
        target.tvMarketPrice = Utils.findRequiredViewAsType(view, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
        target.tvCurrentPrice = Utils.findRequiredViewAsType(view, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
        target.tvCodeDesc = Utils.findRequiredViewAsType(view, R.id.tv_code_desc, "field 'tvCodeDesc'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        // The string argument only names the member in the exception message raised when the view
        // is missing.
        closeView = Utils.findRequiredView(view, R.id.tv_close, "method 'onClick'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        saveView = Utils.findRequiredView(view, R.id.tv_save, "method 'onClick'");
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        shareView = Utils.findRequiredView(view, R.id.tv_share, "method 'onClick'");
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
