package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the shop server's stand-in: one request, its values (query parameters and the JSON body's fields in
 * one object; a JSON array body under "body") and the signed-in member, if its token is known.
 */
public class Call {
    final String name;
    final JSONObject params = new JSONObject();
    /** The raw body, as sent: JSON, or multipart for uploads. */
    final byte[] body;
    final String contentType;
    JSONObject member;
    /** Headers to send with the answer, such as a new token under "Authorization". */
    final Map<String, String> answerHeaders = new HashMap<>();

    Call(String name, byte[] body, String contentType) {
        this.name = name;
        this.body = body;
        this.contentType = contentType;
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            params.putAll(JSON.parseObject(text));
        } else if (text.startsWith("[")) {
            params.put("body", JSON.parseArray(text));
        }
    }

    String str(String key) {
        return params.getString(key);
    }

    int integer(String key, int fallback) {
        String value = params.getString(key);
        return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
    }
}
