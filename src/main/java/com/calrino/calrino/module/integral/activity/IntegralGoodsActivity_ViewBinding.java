/*
 * Binds IntegralGoodsActivity's views by id into its fields and routes the back icon to
 * target.onClick through a DebouncingOnClickListener. Every lookup is a required one, so a layout
 * missing any of these ids fails during binding, and the error names the field. The activity's
 * configViews and initListener use several of these fields directly, so binding must finish before
 * they run.
 */
package com.calrino.calrino.module.integral.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.CommonBanner;

public class IntegralGoodsActivity_ViewBinding implements Unbinder {
    private View backButton;

    public IntegralGoodsActivity_ViewBinding(final IntegralGoodsActivity target, View view) {
        
        // configViews later sets rlTitle's background alpha from scroll events, and scrollView is
        // where initListener attaches that listener. Both must be bound first.
        target.rlTitle = Utils.findRequiredViewAsType(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.tvImageNumber = Utils.findRequiredViewAsType(view, R.id.tv_image_number, "field 'tvImageNumber'", TextView.class);
        target.tvImageIndex = Utils.findRequiredViewAsType(view, R.id.tv_image_index, "field 'tvImageIndex'", TextView.class);
        target.tvGoodsInfo = Utils.findRequiredViewAsType(view, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
        target.tvCurrentPrice = Utils.findRequiredViewAsType(view, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
        target.tvRebate = Utils.findRequiredViewAsType(view, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
        // configViews sets tvOldPrice's paint to strike-through, and the activity sets
        // tvImageIndex to "1". Both rely on this binding being done.
        target.tvOldPrice = Utils.findRequiredViewAsType(view, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        target.tvSaleNumber = Utils.findRequiredViewAsType(view, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(view, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.tvSpecs = Utils.findRequiredViewAsType(view, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
        target.viewSpecs = Utils.findRequiredView(view, R.id.view_specs, "field 'viewSpecs'");
        target.tvEvaluate = Utils.findRequiredViewAsType(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
        target.viewEvaluate = Utils.findRequiredView(view, R.id.view_evaluate, "field 'viewEvaluate'");
        target.viewDescribeTop = Utils.findRequiredView(view, R.id.view_describe_top, "field 'viewDescribeTop'");
        // The banner is looked up as CommonBanner. configViews then casts its layout params to
        // FrameLayout.LayoutParams, so the layout must place it inside a FrameLayout.
        target.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", CommonBanner.class);

        // Only iv_back is wired. Its listener forwards to onClick, which hides the keyboard and
        // then applies ClickThrottle before finishing.
        backButton = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
        backButton.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                
                target.onClick(clickedView);
            }
        });
    }

    

    @Override
    public void unbind() {
    }
}
