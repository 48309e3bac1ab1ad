package com.calrino.calrino.event;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Event holding a list position, the refresh layout to act on, and the item total; receivers reach
 * the layout directly.
 */
public class RefreshHolder {
    public int position;
    public SmartRefreshLayout refreshLayout;
    public int total;

    public RefreshHolder(int position, SmartRefreshLayout refreshLayout, int total) {
        this.position = position;
        this.refreshLayout = refreshLayout;
        this.total = total;
    }
}
