/*
 * Looks up CarFragment's views in source and assigns them to the target's fields. It also wires
 * seven views to the target's onClick through debounced listeners. Three of those views are also
 * stored in fields, and four (tv_buy_car, tv_buy_now, tv_add_collect, tv_delete) are bound only
 * for clicks. The clickable views are also kept in this binding's own fields, and unbind does
 * nothing, so the listeners and assignments stay in place.
 */
package com.calrino.calrino.module.car.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * @description ButterKnife布局注解类, 自动生成代码
 */
public class CarFragment_ViewBinding implements Unbinder {

    /**
     * These hold the views that received click listeners, one per listener, and are written only
     * in the constructor.
     */
    private View llBackView;
    private View ivAllSelectView;
    private View tvManageScrollView;
    private View buyCarTargetView;
    private View secondTargetView;
    private View thirdTargetView;
    private View fourthTargetView;

    public CarFragment_ViewBinding(CarFragment target, View source) {
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        View view;
        // The description names both the field and the method, so a missing view produces an error
        // that mentions both uses.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still
        // being debounced, and forwards the rest through doClick.
        llBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener forwards to the same target.onClick, which has to tell the views
                // apart by the view it receives.
                target.onClick(clickedView);
            }
        });
        target.rlTitleScroll = Utils.findRequiredViewAsType(source, R.id.rl_title_scroll, "field 'rlTitleScroll'", LinearLayout.class);
        target.tvBigTitle = Utils.findRequiredViewAsType(source, R.id.tv_big_title, "field 'tvBigTitle'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_all_select, "field 'ivAllSelect' and method 'onClick'");
        target.ivAllSelect = Utils.castView(view, R.id.iv_all_select, "field 'ivAllSelect'", ImageView.class);
        ivAllSelectView = view;
        ivAllSelectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_manage_scroll, "field 'tvManageScroll' and method 'onClick'");
        target.tvManageScroll = Utils.castView(view, R.id.tv_manage_scroll, "field 'tvManageScroll'", TextView.class);
        tvManageScrollView = view;
        tvManageScrollView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.llManageCar = Utils.findRequiredViewAsType(source, R.id.ll_manage_car, "field 'llManageCar'", LinearLayout.class);
        target.llBuyCar = Utils.findRequiredViewAsType(source, R.id.ll_buy_car, "field 'llBuyCar'", LinearLayout.class);
        // This view is bound for clicks only, so its description names just the method and no
        // target field is set.
        view = Utils.findRequiredView(source, R.id.tv_buy_car, "method 'onClick'");
        buyCarTargetView = view;
        buyCarTargetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Also bound for clicks only, forwarding to the same onClick.
        view = Utils.findRequiredView(source, R.id.tv_buy_now, "method 'onClick'");
        secondTargetView = view;
        secondTargetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Also bound for clicks only, forwarding to the same onClick.
        view = Utils.findRequiredView(source, R.id.tv_add_collect, "method 'onClick'");
        thirdTargetView = view;
        thirdTargetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Also bound for clicks only, forwarding to the same onClick.
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
        fourthTargetView = view;
        fourthTargetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Left empty, so the target's fields and the click listeners are not cleared here.
     */
    @Override
    public void unbind() {
    }
}
