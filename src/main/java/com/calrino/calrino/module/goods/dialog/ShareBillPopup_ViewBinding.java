package com.calrino.calrino.module.goods.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.rcLayout.RCRelativeLayout;

/**
 * Each onClick-bound view is wired to the popup's single onClick, which dispatches by view id.
 */
public class ShareBillPopup_ViewBinding implements Unbinder {

    private View closeView;
    private View saveView;
    private View shareView;

    /**
     * Every id must exist in share_bill; a missing view fails here, before the constructor sizes
     * the scroll view.
     */
    public ShareBillPopup_ViewBinding(final ShareBillPopup target, View view) {
        target.rcRelativeLayout = c_2.c(view, R.id.rc_relativeLayout, "field 'rcRelativeLayout'", RCRelativeLayout.class);
        target.nestedScrollView = c_2.c(view, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.llBillRoot = c_2.c(view, R.id.ll_bill_root, "field 'llBillRoot'", LinearLayout.class);
        target.ivHeader = c_2.c(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvUserName = c_2.c(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvProductName = c_2.c(view, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.ivProductPic = c_2.c(view, R.id.iv_product_pic, "field 'ivProductPic'", ImageView.class);
        target.tvMarketPrice = c_2.c(view, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
        target.tvCurrentPrice = c_2.c(view, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
        target.tvCodeDesc = c_2.c(view, R.id.tv_code_desc, "field 'tvCodeDesc'", TextView.class);
        target.ivQrCode = c_2.c(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        closeView = c_2.b(view, R.id.tv_close, "method 'onClick'");
        closeView.setOnClickListener(new b_2() {
            public void a(View v) {
                target.onClick(v);
            }

        });
        saveView = c_2.b(view, R.id.tv_save, "method 'onClick'");
        saveView.setOnClickListener(new b_2() {
            public void a(View v) {
                target.onClick(v);
            }
        });
        shareView = c_2.b(view, R.id.tv_share, "method 'onClick'");
        shareView.setOnClickListener(new b_2() {
            public void a(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Views are never cleared on unbind, so the popup keeps its references for its whole life.
     */
    @Override
    public void unbind() {
    }
}
