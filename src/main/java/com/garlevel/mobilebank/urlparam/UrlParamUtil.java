/*
 * Turns a JSON object into a URL query string and a query string back into a flat JSON object. It
 * also builds one fixed-scheme URL whose payload is percent-encoded twice. parseQuery does not
 * decode what buildQueryUrl encoded.
 */
package com.garlevel.mobilebank.urlparam;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlParamUtil {

    public static String buildQueryUrl(String baseUrl, JSONObject jsonObject, String encoding) {
        String url = baseUrl;
        // j counts the trailing characters to cut. It becomes 1 once parameters are appended,
        // which drops the last "&" or a lone "?". Example: "pay" with {a:1,b:2} builds
        // "pay?a=1&b=2&" and returns "pay?a=1&b=2". "pay" with {} builds "pay?" and returns "pay".
        int j = 0;
        if (jsonObject != null) {
            String urlParams = "";
            j = 1;
            if (baseUrl.length() > 0) {
                urlParams += "?";
            }
            Iterator<?> itKeys = jsonObject.keys();
            while (itKeys.hasNext()) {
                String key = (String) itKeys.next();

                String value = jsonObject.optString(key, "");
                // Only values are encoded; keys go in as they are. An unsupported encoding name
                // leaves the value raw.
                if (encoding != null) {
                    try {
                        value = URLEncoder.encode(value, encoding);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                urlParams += key + "=" + value + "&";
            }
            url += urlParams;
        }
        return url.substring(0, Math.max(0, url.length() - j));
    }

    public static JSONObject parseQuery(String query) {
        String[] kvStr = query.split("&");
        JSONObject jsonObject = new JSONObject();
        for (String kv : kvStr) {
            String[] keyValue = kv.split("=");
            // A part that does not split into exactly two pieces is dropped. So "a=b=c" is
            // skipped, and so is "a=", because split removes the trailing empty piece. "=b" is
            // kept with an empty key. A repeated key keeps its last value.
            if (keyValue.length == 2) {
                String key = keyValue[0];
                String value = keyValue[1];
                try {
                    jsonObject.put(key, value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonObject;
    }

    public static String buildCmbUrl(String jsonRequestData) {
        String urlScheme = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200015&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here&charset=utf-8";
        StringBuilder sb = new StringBuilder();
        sb.append(urlScheme);
        sb.append("&jsonRequestData=");
        // Encoding twice turns "{" into "%7B" and then into "%257B".
        sb.append(urlEncode(urlEncode(jsonRequestData.toString())));
        return sb.toString();
    }

    /**
     * Gives "" for null or empty input, and also when encoding throws. Spaces become "+", as
     * URLEncoder does.
     */
    public static String urlEncode(String str) {
        if (str == null || str.equals("")) {
            return "";
        }

        try {
            str = new String(str.getBytes(), "UTF-8");
            str = URLEncoder.encode(str, "UTF-8");
        } catch (Exception ex) {
            str = "";
        }
        return str;
    }
}
