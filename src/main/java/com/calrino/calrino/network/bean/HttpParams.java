/*
 * Sorted request-parameter map filled by chained add calls.
 */
package com.calrino.calrino.network.bean;

import java.util.TreeMap;

public class HttpParams extends TreeMap<String, Object> {
    private static final long serialVersionUID = 6493805389124566577L;

    public HttpParams add(String key, Object value) {
        // Null values are skipped, so the key stays absent.
        if (value != null) {
            put(key, value);
        }
        return this;
    }
}
