/*
 * Assigns the order header row's five views to an OrderListAdapter.HeaderHolder when the holder is
 * created, casting each found view to its field's class. gridView must resolve to a GridView,
 * because bindHeaderHolder sets a grid adapter on it.
 */
package com.calrino.calrino.module.mine.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class OrderListAdapter$HeaderHolder_ViewBinding implements Unbinder
{
    /**
     * 构造函数
     */
    public OrderListAdapter$HeaderHolder_ViewBinding(OrderListAdapter.HeaderHolder target, View source)
    {
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", RelativeLayout.class);
        target.ivDelayTip = Utils.findRequiredViewAsType(source, R.id.iv_delay_tip, "field 'ivDelayTip'", ImageView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    }

    @Override
    public void unbind()
    {
        // 不清除已绑定的控件
    }
}
