/*
 * Wraps a request bean in a JSON envelope: Gson serializes the bean's fields, and the result is
 * nested under the single key "data".
 */
package com.ixlelor.net.bean;

import com.ixlelor.net.NetworkManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a request bean as {"data": {...its fields...}}.
 */
public class RequestJsonBuilder {
    private BaseRequest data;

    public RequestJsonBuilder setData(BaseRequest data) {
        this.data = data;
        return this;
    }

    public JSONObject getJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Gson's output is parsed back into a JSONObject so that it nests as an object rather than
        // as a quoted string.
        jsonObject.put("data", new JSONObject(NetworkManager.getGson().toJson(data)));
        return jsonObject;
    }
}
