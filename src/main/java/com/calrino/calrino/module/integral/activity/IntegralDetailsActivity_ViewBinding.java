/*
 * Binds IntegralDetailsActivity's views by id into its package-private fields and routes three
 * click areas, back plus the two tab headers, to target.onClick. findRequiredView and
 * findRequiredViewAsType throw when an id is absent from the inflated layout, and the quoted field
 * or method name appears in that error. Each tap therefore passes two gates: Butter Knife's
 * DebouncingOnClickListener here and ClickThrottle inside onClick.
 */
package com.calrino.calrino.module.integral.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class IntegralDetailsActivity_ViewBinding implements Unbinder {
    private View backView;
    private View inTabView;
    private View outTabView;

    public IntegralDetailsActivity_ViewBinding(final IntegralDetailsActivity target, View view) {

        // The activity's switchTab and setupViewPager use tvIn, tvOut, ivIn, ivOut and viewPager,
        // so these fields must be bound before initData runs.
        target.tvIntegralNum = Utils.findRequiredViewAsType(view, R.id.tv_integral_num, "field 'tvIntegralNum'", TextView.class);
        target.tvIn = Utils.findRequiredViewAsType(view, R.id.tv_in, "field 'tvIn'", TextView.class);
        target.ivIn = Utils.findRequiredView(view, R.id.iv_in, "field 'ivIn'");
        target.tvOut = Utils.findRequiredViewAsType(view, R.id.tv_out, "field 'tvOut'", TextView.class);
        target.ivOut = Utils.findRequiredView(view, R.id.iv_out, "field 'ivOut'");
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);

        // All three listeners pass along the clicked view itself, so onClick can tell back from
        // either tab by its id.
        backView = Utils.findRequiredView(view, R.id.ll_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {

                target.onClick(clickedView);
            }
        });

        inTabView = Utils.findRequiredView(view, R.id.ll_in, "method 'onClick'");
        inTabView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {

                target.onClick(clickedView);
            }
        });

        outTabView = Utils.findRequiredView(view, R.id.ll_out, "method 'onClick'");
        outTabView.setOnClickListener(new DebouncingOnClickListener() {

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
