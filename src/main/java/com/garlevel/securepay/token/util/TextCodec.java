package com.garlevel.securepay.token.util;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payload decoding and masking of sensitive inputs.
 */
public class TextCodec {

    /**
     * The payload is Base64 of a JSON object, or the JSON itself; anything else gives an empty
     * object.
     */
    public static JSONObject decodePayload(String payload) {
        // Plain JSON is tried first, and Base64 only after that parse fails.
        try {
            return new JSONObject(payload);
        } catch (JSONException e) {
            try {
                return new JSONObject(new String(Base64.decode(payload, Base64.DEFAULT), "UTF-8"));
            } catch (Exception e1) {
                return new JSONObject();
            }
        }
    }

    /**
     * Shows the first 4 and last 4 characters (an id number).
     */
    public static String maskPrimaryField(String value) {
        return mask(value, 4, 4);
    }

    /**
     * Shows the first 3 and last 4 characters (a phone number).
     */
    public static String maskSecondaryField(String value) {
        return mask(value, 3, 4);
    }

    private static String mask(String value, int head, int tail) {
        // Null, or a value no longer than head + tail, comes back unchanged and unmasked.
        if (value == null || value.length() <= head + tail) {
            return value;
        }
        // Example with head 3 and tail 4: "13812345678" becomes "138****5678".
        StringBuilder sb = new StringBuilder(value.substring(0, head));
        for (int i = head; i < value.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(value.substring(value.length() - tail)).toString();
    }
}
