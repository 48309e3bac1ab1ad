/*
 * Looks up the footer row's nine views for an OrderListAdapter.FooterHolder in its constructor and
 * assigns each to the holder field of the same name. findRequiredViewAsType throws, naming the
 * quoted field, if an ID is absent from the inflated layout or the view is not of the stated
 * class. FooterHolder reads tvPayTimeDesc right after ButterKnife.bind, so its constructor depends
 * on this lookup having succeeded.
 */
package com.calrino.calrino.module.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.CountDownTimerView;

public class OrderListAdapter$FooterHolder_ViewBinding implements Unbinder
{
    /**
     * 构造函数
     */
    public OrderListAdapter$FooterHolder_ViewBinding(OrderListAdapter.FooterHolder target, View source)
    {
        target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.tvWatchDetail = Utils.findRequiredViewAsType(source, R.id.tv_watch_detail, "field 'tvWatchDetail'", TextView.class);
        target.tvPayDelay = Utils.findRequiredViewAsType(source, R.id.tv_pay_delay, "field 'tvPayDelay'", TextView.class);
        target.tvPayTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_desc, "field 'tvPayTimeDesc'", TextView.class);
        // The cast targets the app's CountDownTimerView, so the layout's tv_timer element must be
        // that view or a subclass of it.
        target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", CountDownTimerView.class);
    }

    @Override
    public void unbind()
    {
        // 不清除已绑定的控件
    }
}
