/*
 * Signs a request JSON object with SHA-256. signRequest first rewrites the nested
 * basicSettingDomain value as a key-sorted JSON string. It then builds a "key=value&..." string
 * from the non-empty top-level fields sorted by key, ignoring case, and appends a sign_key chosen
 * by GlobalInfo.getType(). The result is hashed with Sha256Util, and sdk_sign and sdk_sign_type
 * are written back into the same object. Afterwards basicSettingDomain is put back as the parsed
 * object, so the signature covers its sorted-string form while the caller receives an object.
 */
package com.garlevel.base.util;

import android.text.TextUtils;
import android.util.Pair;

import com.garlevel.base.GlobalInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUtils {

	/**
	 * When isSortedDisable is true, the "sign" key and the extra sdk_sign_type pair are skipped.
	 * When it is false and the type is "SHA256", sdk_sign_type=SHA256 is signed too. Empty values
	 * are dropped. For example, {"b":"2","A":"1","c":""} with false and "SHA256" gives
	 * "A=1&b=2&sdk_sign_type=SHA256".
	 */
	private static String buildSignString(JSONObject json, boolean isSortedDisable, String type) {

        List<Pair<String, String>> params = new ArrayList();
		Iterator<String> iter = json.keys();
		String key, name;
		while (iter.hasNext()) {
			key = iter.next();
			if (isSortedDisable && "sign".equals(key)) continue;
			name = json.optString(key, "");
			params.add(new Pair<>(key, name));
		}

		if (!isSortedDisable && "SHA256".equals(type)) {
			params.add(new Pair<>("sdk_sign_type", "SHA256"));
		}

		Collections.sort(params, new SignParamComparator());

		StringBuffer buf = new StringBuffer();
		int size = params.size();
		Pair<String, String> pair;
		for (int i = 0; i < size; i++) {
			pair = params.get(i);
			if (TextUtils.isEmpty(pair.second)) {
				continue;
			}
			buf.append(pair.first);
			buf.append("=");
			buf.append(pair.second);

			buf.append("&");
		}

		// Drops the trailing '&'. In signRequest the added sdk_sign_type pair means there is
		// always at least one entry.
		buf.deleteCharAt(buf.length() - 1);
		return buf.toString();
	}
	
	/**
	 * Returns null for null input; otherwise it changes and returns the same object. If
	 * basicSettingDomain is missing or is not a JSON object, the exception is printed, the field
	 * is signed as it stands, and the later put with a null value removes the key.
	 */
	public static JSONObject signRequest(JSONObject params) {
        if (params == null) return null;

        JSONObject basicSettingDomain = null;
		try {
            basicSettingDomain = new JSONObject(params.optString("basicSettingDomain"));
            String s = buildSortedJson(basicSettingDomain);
            params.put("basicSettingDomain", s);
        } catch (JSONException e) {
            e.printStackTrace();
        }

		String content = buildSignString(params, false, "SHA256");
		String req;
		
		// Type 1 selects a different sign_key suffix; the key is appended only to the hashed text
		// and never logged.
		if(GlobalInfo.getType() == 1){
			req = content + "&sign_key=YOUR_SIGN_KEY_TYPE_1";
		}else{
			req = content + "&sign_key=YOUR_SIGN_KEY";
		}

		// 日志中不输出签名密钥
		LogUtil.logd("HttpRequest", "待加签串: " + content);

		// If hashing throws, the error is logged and sdk_sign is set to "".
		String sign = "";
		try {
			sign = Sha256Util.sign(req);
		} catch (Exception e) {
            LogUtil.loge("SignUtils", e.getMessage());
		}

		try {
			params.put("sdk_sign", sign);
			params.put("sdk_sign_type", "SHA256");
            // Restores the object form of basicSettingDomain in place of the sorted string used
            // for signing.
            params.put("basicSettingDomain", basicSettingDomain);
		} catch (JSONException e) {
            LogUtil.loge("SignUtils", e.getMessage());
		}
		return params;
	}

	/**
	 * Writes {"k":"v",...} with keys sorted ignoring case and every value quoted as a string
	 * exactly as optString gives it, with empty values dropped. For example, {"b":2,"a":"x"} gives
	 * {"a":"x","b":"2"}.
	 */
	private static String buildSortedJson(JSONObject json) {

		List<Pair<String, String>> params = new ArrayList();
		Iterator<String> iter = json.keys();
		String key, name;
		while (iter.hasNext()) {
			key = iter.next();
			name = json.optString(key, "");
			params.add(new Pair<>(key, name));
		}

		Collections.sort(params, new JsonFieldComparator());

		int size = params.size();
		Pair<String, String> pair;
		StringBuffer buf = new StringBuffer();
		buf.append("{");
		for (int i = 0; i < size; i++) {
			pair = params.get(i);
			if (TextUtils.isEmpty(pair.second)) {
				continue;
			}
			buf.append("\"" + pair.first + "\"");
			buf.append(":");
			buf.append("\"" + pair.second + "\"");

			buf.append(",");
		}
		// Removes the trailing comma before the closing brace is added.
		buf.deleteCharAt(buf.length() - 1);
		buf.append("}");

		return buf.toString();
	}

}
