/*
 * Orders key/value pairs by key, ignoring case; SignUtils.buildSignString uses it to build its
 * sorted "key=value&..." sign string.
 */
package com.garlevel.base.util;

import android.util.Pair;

import java.util.Comparator;

final class SignParamComparator implements Comparator<Pair<String, String>> {

    @Override
    public int compare(Pair<String, String> o1, Pair<String, String> o2) {
        return o1.first.compareToIgnoreCase(o2.first);
    }
}
