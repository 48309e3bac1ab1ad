/*
 * Treats null, "", "NULL" and "null" as empty. Other casings such as "Null" count as non-empty.
 */
package com.garlevel.mobilebank.urlparam;

import android.text.TextUtils;

public class NullStringUtil {

    public static boolean isEmptyOrNull(String string) {
        return TextUtils.isEmpty(string) || "NULL".equals(string) || "null".equals(string);
    }

}
