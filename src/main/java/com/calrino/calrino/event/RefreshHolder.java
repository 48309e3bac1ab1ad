package com.calrino.calrino.event;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Event holding a page number, the refresh layout to act on, and the category it is for; receivers
 * reach the layout directly.
 */
public class RefreshHolder {
    public int page;
    public SmartRefreshLayout refreshLayout;
    public int status;

    public RefreshHolder(int page, SmartRefreshLayout refreshLayout, int status) {
        this.page = page;
        this.refreshLayout = refreshLayout;
        this.status = status;
    }
}
