// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshKernel), not served by any registry here.
package com.scwang.smartrefresh.layout.api;

/** Handed to a footer when it is attached to a SmartRefreshLayout. */
public interface RefreshKernel {
}
