// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.SpinnerStyle), not served by any registry here.
package com.scwang.smartrefresh.layout.constant;

/** How a header or footer moves while pulled; read by index from a style attribute. */
public enum SpinnerStyle {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
