package com.garlevel.base.iprouter.conn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Signature helpers for router answers.
 */
public class HmacHelper {

    /**
     * key=value pairs sorted by key and joined with '&'.
     */
    public static String buildSignString(JSONObject data) {
        List<String> keys = new ArrayList<>();
        Iterator<String> iterator = data.keys();
        while (iterator.hasNext()) {
            keys.add(iterator.next());
        }
        // Sorting makes the string independent of JSON key order; e.g. {b:2, a:1} gives "a=1&b=2".
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Nested objects and arrays are written as their JSON text.
            sb.append(key).append('=').append(data.optString(key));
        }
        return sb.toString();
    }

    /**
     * No router key ships with the app, so no signature can be checked and none is trusted.
     */
    public static boolean verifySignature(String sign, String content) {
        return false;
    }
}
