// Stand-in for XXPermissions (com.hjq.permissions), a runtime-permission library not served here: its result listener.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** Some or all of the permissions are granted; isAll says whether every one is. */
    void hasPermission(List<String> granted, boolean isAll);

    /** Some permissions are denied; quick says whether the platform will no longer ask for one of them. */
    void noPermission(List<String> denied, boolean quick);
}
