// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout), not served by any registry here.
package com.scwang.smartrefresh.layout.api;

/** What listeners, headers and footers are handed: the layout that called them. */
public interface RefreshLayout {
}
