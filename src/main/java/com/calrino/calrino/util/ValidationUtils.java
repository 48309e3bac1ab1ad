/*
 * Provides static null, empty and equality checks, phone masking, and ordering of search history
 * entries.
 */
package com.calrino.calrino.util;

import com.calrino.calrino.network.bean.SearchHistoryBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ValidationUtils {

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Gives the same answer as a.equals(b), except that a null on either side returns false
     * instead of throwing.
     */
    public static boolean equalsSameLength(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        if (a.length() != b.length()) {
            return false;
        }
        return a.equals(b);
    }

    public static boolean isEmpty(String str) {
        // Only null and "" count as empty; whitespace-only strings do not.
        return str == null || "".equals(str);
    }

    public static String maskPhoneNumber(String phonenumber) {
        if (ValidationUtils.isEmpty(phonenumber)) {
            return "";
        }
        // Keeps the first three and last four of eleven characters, so "13812345678" becomes
        // "138****5678". Input shorter than eleven characters throws
        // StringIndexOutOfBoundsException, and anything past the eleventh character is dropped.
        String phoneStart = phonenumber.substring(0, 3);
        String phoneEnd = phonenumber.substring(7, 11);
        return phoneStart + "****" + phoneEnd;
    }

    public static boolean isNotEmpty(String str) {
        return str != null && str.length() != 0;
    }

    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmptyList(List list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isNotEmptyMap(Map map) {
        return map != null && !map.isEmpty();
    }

    public static void sortSearchHistory(List<SearchHistoryBean.SearchHistory> list) {
        // Sorts the list in place by descending getTime, so the list must be non-null and
        // modifiable. Comparing with < and > instead of subtracting avoids overflow on large time
        // values.
        Collections.sort(list, new Comparator<SearchHistoryBean.SearchHistory>() {
            @Override
            public int compare(SearchHistoryBean.SearchHistory o1, SearchHistoryBean.SearchHistory o2) {
                // Sorts newest first. Equal times return 0.
                if (o1.getTime() < o2.getTime()) {
                    return 1;
                }
                if (o1.getTime() > o2.getTime()) {
                    return -1;
                }
                return 0;
            }
        });
    }


}
