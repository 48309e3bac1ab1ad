package com.garlevel.base.iprouter.conn;

import android.text.TextUtils;

import com.garlevel.base.http.HttpConnector;
import com.garlevel.base.util.LogUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Collections;

import org.json.JSONObject;

/**
 * Plain request to a router service or a candidate host.
 */
public class IPHttpRequest {

    /**
     * Sends body (POST) or nothing (GET) to url. With reachOnly the answer is only
     * {"ret_code":"ok"} or {"ret_code":"fail"}; otherwise the reply is parsed as JSON. Null on
     * any failure of a full request.
     */
    public static JSONObject requestJson(String body, String url, boolean reachOnly) {
        HttpURLConnection connection = null;
        try {
            connection = HttpConnector.openConnection(url);
            // A null or empty body keeps the connection's default method, GET.
            if (!TextUtils.isEmpty(body)) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                OutputStream os = connection.getOutputStream();
                os.write(body.getBytes("UTF-8"));
                os.close();
            }
            // Reading the code sends the request; IO errors land in the catch.
            int code = connection.getResponseCode();
            if (reachOnly) {
                // Any code but 200, e.g. 204 or 500, counts as fail, and the body is left unread.
                return new JSONObject().put("ret_code", code == HttpURLConnection.HTTP_OK ? "ok" : "fail");
            }
            if (code != HttpURLConnection.HTTP_OK) {
                return null;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without their breaks, which JSON parsing does not need.
                sb.append(line);
            }
            reader.close();
            // A reply that is not a JSON object throws and ends as null in the catch.
            return new JSONObject(sb.toString());
        } catch (Exception e) {
            LogUtil.loge("IPHttpRequest", e.getMessage());
            if (reachOnly) {
                // Reach checks never return null: any exception, even while opening, is a fail.
                return new JSONObject(Collections.singletonMap("ret_code", "fail"));
            }
            return null;
        } finally {
            // Runs on every return path, the early ones included.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
