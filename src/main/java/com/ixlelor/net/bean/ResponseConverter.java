/*
 * Turns a raw reply string into an instance of dataClass. The text is logged, with a prefix when
 * it came from cache, then checked with org.json to be a JSON object, then bound by Gson. getData
 * returns the result of the last successful convert, or null before one.
 */
package com.ixlelor.net.bean;

import com.google.gson.JsonParseException;
import com.ixlelor.net.NetworkManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a reply into dataClass; a reply that is not a JSON object throws JSONException.
 */
public class ResponseConverter<T extends ResponseBean> {
    private final Class<T> dataClass;
    private final boolean fromCache;
    private T data;

    public ResponseConverter(Class<T> dataClass, boolean fromCache) {
        this.dataClass = dataClass;
        this.fromCache = fromCache;
    }

    public void convert(String responseStr, String netRequestFlag) throws JSONException {
        NetworkManager.logDebug(netRequestFlag, (fromCache ? "cache: " : "") + responseStr);
        // Parsing with org.json first rejects arrays and non-JSON text with a JSONException before
        // Gson sees them. A failed convert leaves the earlier data in place.
        JSONObject jsonObject = new JSONObject(responseStr);
        try {
            data = NetworkManager.getGson().fromJson(jsonObject.toString(), dataClass);
        } catch (JsonParseException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public T getData() {
        return data;
    }
}
