// Stand-in for the ICBC pay SDK (com.icbc.paysdk), a bank SDK not served here: tells whether the ICBC app can take a
// payment. The stand-in always answers that it is not installed.
package com.icbc.paysdk.util;

import android.content.Context;

public class IcbcAppChecker {

    public boolean isAppInstalled(Context context, String packagePrefix) {
        return false;
    }
}
