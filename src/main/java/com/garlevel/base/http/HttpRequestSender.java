/*
 * Sends JSON transactions to the payment gateway over HTTP POST and turns every outcome into a
 * JSONObject. sendTransaction signs the request, wraps it in an encrypted envelope unless the
 * transcode is one of two special APIs, builds the URL from the configured gateway address and
 * calls postRequest. If the reply carries a retry code, it re-encrypts the same signed payload
 * with the key the server sent back and resends it up to three more times. Transport failures,
 * non-200 statuses, empty bodies and unparsable replies become a CODE1007 ret_code/ret_msg object
 * instead of exceptions.
 */
package com.garlevel.base.http;

import android.content.Context;
import android.text.TextUtils;

import com.garlevel.base.ConfigConstants;
import com.garlevel.base.GlobalInfo;
import com.garlevel.base.model.ReturnInfo;
import com.garlevel.base.util.BaseUtil;
import com.garlevel.base.util.CryptoUtil;
import com.garlevel.base.util.LogUtil;
import com.garlevel.base.util.SignUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Http协议请求的发送
 *
 */
public class HttpRequestSender {
    /**
     * Posts requestStr and returns the parsed reply. The result is never an exception: errors
     * become a CODE1007 object, while an empty decrypted body yields null from toJsonResponse.
     */
    private static JSONObject postRequest(Context context, String url, String requestStr, boolean decryption,
                                          boolean isNeedDecodePubKey) {
        JSONObject jsonResponse = null;
        String responseStr = "";
        // http连接
        HttpURLConnection urlConnection = HttpConnector.openConnection(url);
        if (urlConnection == null) {
            ReturnInfo errConn = ReturnInfo.CODE1007;
            // org.json accepts the single-quoted strings used in these hand-built error replies.
            return toJsonResponse("{'ret_code':'" + errConn.retCode + "','ret_msg':'" + errConn.retMsg + "'}");
        }

        try {
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            // Chunked streaming with 2 KB chunks sends the body without a Content-Length header.
            // It must be set before getOutputStream.
            urlConnection.setChunkedStreamingMode(2*1024);
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("connection", "close");

            OutputStream os = urlConnection.getOutputStream();
            os.write(requestStr.getBytes("UTF-8"));
            os.flush();
            os.close();

            // Only status 200 is read as a reply body. Any other status becomes CODE1007 with the
            // numeric status appended to ret_msg, e.g. retMsg followed by "500".
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = urlConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is, "utf-8"));
                StringBuffer sbf = new StringBuffer();
                String line = null;
                // readLine drops line breaks, so a multi-line body is joined into one string. This
                // is harmless for JSON but matters if the encrypted format relies on newlines.
                while ((line = bufferedReader.readLine()) != null) {
                    sbf.append(line);
                }

                is.close();
                bufferedReader.close();
                responseStr = sbf.toString();
                LogUtil.logd("HttpRequest", "\u5b8c\u6210\u4ea4\u6613[" + "]\u8fd4\u56de\u62a5\u6587:" + responseStr);
            } else {
                ReturnInfo errConn = ReturnInfo.CODE1007;
                responseStr = "{'ret_code':'" + errConn.retCode + "','ret_msg':'"
                        + errConn.retMsg + urlConnection.getResponseCode() + "'}";

                LogUtil.logd("HttpRequest", "\u670d\u52a1\u5668\u8fd4\u56de\u7801\uff1a" + urlConnection.getResponseCode());
            }
        } catch (MalformedURLException e) {
            LogUtil.loge("HttpRequest", e.getMessage());
            ReturnInfo errConn = ReturnInfo.CODE1007;
            responseStr = "{'ret_code':'" + errConn.retCode + "','ret_msg':'" + errConn.retMsg + "'}";
        } catch (SocketTimeoutException  e) {
            LogUtil.loge("HttpRequest", e.getMessage());
            ReturnInfo errConn = ReturnInfo.CODE1007;
            responseStr = "{'ret_code':'" + errConn.retCode + "','ret_msg':'" + errConn.retMsg + "'}";
        } catch (IOException e) {
            LogUtil.loge("HttpRequest", e.getMessage());
            ReturnInfo errConn = ReturnInfo.CODE1007;
            responseStr = "{'ret_code':'" + errConn.retCode + "','ret_msg':'" + errConn.retMsg + "'}";
        } finally {
            // Runs on both success and error paths, so the connection is always released before
            // parsing.
            urlConnection.disconnect();
        }

        // Guards the case of a 200 reply with an empty body, which would otherwise reach the
        // parser as "".
        if (TextUtils.isEmpty(responseStr)) {
            ReturnInfo errConn = ReturnInfo.CODE1007;
            responseStr = "{'ret_code':'" + errConn.retCode + "','ret_msg':'" + errConn.retMsg + "'}";
        }

        // 判断是否为加密报文
        String originStr = decryption && responseStr.startsWith("ue1_0_1") ?
                CryptoUtil.decryptFromParts(responseStr, ConfigConstants.getTraderPriKey()) : responseStr;
        jsonResponse = toJsonResponse(originStr);

        return  jsonResponse;
    }

    /**
     * Returns null only when requestInfo is null. The transcode parameter, not the "transcode"
     * field inside requestInfo, picks the URL and whether encryption and retries apply. The field
     * is read only for log lines.
     */
    public static JSONObject sendTransaction(Context context, JSONObject requestInfo,
                                             String transcode, String keystoreInfo, boolean decryption) {
        JSONObject jsonResponse = null;
        String plainText = "";
        if (requestInfo == null) {
            return jsonResponse;
        }
        final String transactionCode = requestInfo.optString("transcode", "");
        try {
            // api_version is added to the caller's object before signing, so it is covered by the
            // signature and stays in requestInfo after the call.
            requestInfo.put("api_version", "1.0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.logd("HttpRequest", "\u53d1\u8d77\u4ea4\u6613[" + transactionCode + "]\u52a0\u5bc6\u524d\u62a5\u6587:" + requestInfo.toString());
        String signedRequestInfo = SignUtils.signRequest(requestInfo).toString();
        // Normal APIs send an envelope: the signed JSON is encrypted with the embedded public key,
        // using a random 16-character key, a 16-character IV and an 8-character extra value. The
        // envelope lists the SDK version, key version "0.0.1" and algorithm beside the ciphertext.
        if (!isSpecialApi(transcode)) {
            String strPubKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4B4/Ux+0er5euGtRvcDo5mnCXy/7YwamF0dXODr0l0SpMEY7WdUxXhfayJt1pLY/qQbTZm+Lhh7SI72rm6YbEvXx8sCYzFs7Sf+rCvow9hgCPTdW2sSisi2ummW/cpVBAxCGx/St21GkMnEf87A5OUTFnX4w5wRWRio7XMh/pKpLbBCe7fFMl0MZjYD611rnYlbUPQ/cNQHRUYJrG/OjPlyb4WNT0NgZtE80o+vMKut3eEwoY0gk/qkNGRT4kNBCVEhn/XbIQ38g7ew7FHPawT320oOT9AvpiycgIUEQ+eFZ+RMPIZE8l0wiMYcmhgALDUdByuOrBh42tQTKA416EwIDAQAB";
            String rand16 = BaseUtil.getRandomString(16);
            String iv = BaseUtil.getRandomString(16);
            String encryptedRequestStr = CryptoUtil.encryptPayload(signedRequestInfo, strPubKey, rand16, iv,
                    BaseUtil.getRandomString(8));
            JSONObject encryptJson = new JSONObject();
            try {
                encryptJson.put("ver_sdk", "4.0.6");
                // 公钥版本信息, 固定加这个，0.0.1值
                encryptJson.put("ver_pub_key", "0.0.1");
                // 算法，使用SHA256,此项请勿改动
                encryptJson.put("algorithm", "SHA256");
                encryptJson.put("busi_encryption_area", encryptedRequestStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            plainText = encryptJson.toString();
        } else {
            // The two special APIs send the signed JSON unencrypted, and the retry loop below
            // never runs for them.
            plainText = signedRequestInfo;
        }

        LogUtil.logd("HttpRequest", "\u53d1\u8d77\u4ea4\u6613[" + transactionCode + "]\u8bf7\u6c42\u62a5\u6587:" + plainText);

        String url = buildGatewayUrl(transcode);
        LogUtil.logd("HttpRequest", "\u8bf7\u6c42URL [" + url + "]");
        // The first attempt passes true for the unused isNeedDecodePubKey flag and the caller's
        // context. Retries pass null and false.
        jsonResponse = postRequest(context, url, plainText, decryption, true);

        // 尝试再交易3次
        int tryTime = 3;
        String ret_code = jsonResponse.optString("ret_code");
        // A retry happens only while ret_code is exactly "444444" or "4444". Any other code,
        // including success, ends the loop with that response.
        while (!isSpecialApi(transcode) && isRetryCode(ret_code) && tryTime > 0) {
            String pub_key = jsonResponse.optString("pub_key");
            String ver_pub_key = jsonResponse.optString("ver_pub_key");

            // optString returns "" rather than null for a missing key, so this branch runs even
            // when the server sent no key version.
            if (ver_pub_key != null) {
                try {
                    LogUtil.logd("HttpRequest", "\u91cd\u65b0\u53d1\u8d77\u4ea4\u6613[]" + ver_pub_key);
                    JSONObject encryptJson = new JSONObject();
                    encryptJson.put("pub_key", pub_key);
                    encryptJson.put("ver_pub_key", ver_pub_key);

                    // The resend uses the public key returned by the server instead of the
                    // embedded one, and declares the server's ver_pub_key in the envelope. The
                    // signed payload itself is reused unchanged.
                    String strPubKey = pub_key;

                    String plainTextAgain = signedRequestInfo;
                    String rand16Again = BaseUtil.getRandomString(16);
                    String iv1 = BaseUtil.getRandomString(16);
                    String encryptedRequestStrAgain = CryptoUtil.encryptPayload(plainTextAgain, strPubKey, rand16Again, iv1,
                            BaseUtil.getRandomString(8));
                    JSONObject encryptJsonAgain = new JSONObject();
                    try {
                        encryptJsonAgain.put("ver_sdk", "4.0.6");
                        // 公钥版本信息, 使用服务器返回的版本
                        encryptJsonAgain.put("ver_pub_key", ver_pub_key);
                        // 算法，使用SHA256,此项请勿改动
                        encryptJsonAgain.put("algorithm", "SHA256");
                        encryptJsonAgain.put("busi_encryption_area", encryptedRequestStrAgain);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    plainTextAgain = encryptJsonAgain.toString();
                    LogUtil.logd("HttpRequest", "\u53d1\u8d77\u4ea4\u6613[" + transactionCode + "]\u8bf7\u6c42\u62a5\u6587:" + plainTextAgain);
                    LogUtil.logd("HttpRequest", "\u8bf7\u6c42URL [" + url + "]");

                    jsonResponse = postRequest(null, url, plainTextAgain, decryption, false);

                    ret_code = jsonResponse.optString("ret_code");
                    // The counter is decremented only after a completed resend. The JSONException
                    // path returns at once instead.
                    -- tryTime;
                } catch (JSONException e) {
                    LogUtil.loge("HttpRequest", e.getMessage());
                    try {
                        ReturnInfo errConn = ReturnInfo.CODE1007;
                        String ret = "{'ret_code':'" + errConn.retCode + "','ret_msg':'" + errConn.retMsg + "'}";
                        // A JSON error while building a retry envelope abandons the remaining
                        // retries and reports CODE1007.
                        return new JSONObject(ret);

                    } catch (JSONException e1) {
                        LogUtil.loge("HttpRequest", e1.getMessage());
                    }
                }
            }
        }

        return jsonResponse;
    }

    /**
     * 判断代码是否需要重试
     * @param retcode 返回码
     * @return 是否需要重试
     */
    private static boolean isRetryCode(String retcode) {
        if (retcode == null) {
            return false;
        }

        return "444444".equals(retcode) || "4444".equals(retcode);
    }

    /**
     * 生成交易接口URL
     *
     * @param transcode 交易API代码
     * @return 完成的请求URL
     */
    private static String buildGatewayUrl(String transcode) {
        String url = "";
        if (GlobalInfo.getType() == 1) {
            boolean isExpressPay = 1 == GlobalInfo.getSdkType();
            if (isExpressPay) {
                if (isSpecialApi(transcode)) {
                    // For type 1 with SDK type 1, the special APIs get an empty URL. postRequest
                    // then fails with a malformed URL, HttpConnector returns null and the caller
                    // receives CODE1007.
                    return "";
                } else {
                    String baseUrl = ConfigConstants.getGatewayUrl();
                    String host = baseUrl.substring(baseUrl.indexOf("://") + 3,
                                    baseUrl.indexOf("?token="));
                    if (!host.endsWith("/")) {
                        // The scheme is always forced to https, whatever the configured gateway
                        // URL uses.
                        url = "https://" + host + "/" + transcode;
                    } else {
                        url = "https://" + host + transcode;
                    }
                }
            } else {
                String baseUrl = ConfigConstants.getGatewayUrl();
                String host = baseUrl.substring(baseUrl.indexOf("://") + 3,
                                baseUrl.indexOf("?token="));
                if (!host.endsWith("/")) {
                    url = "https://" + host + "/" + transcode;
                } else {
                    url = "https://" + host + transcode;
                }
            }
        } else {
            String baseUrl = ConfigConstants.getGatewayUrl();
            String host = baseUrl.substring(baseUrl.indexOf("://") + 3,
                            baseUrl.indexOf("?token="));
            if (!host.endsWith("/")) {
                url = "https://" + host + "/" + transcode;
            } else {
                url = "https://" + host + transcode;
            }
        }

        return url;
    }

    /**
     * 比较特殊的 API
     * @param api 特殊API
     * @return 是否特殊API
     */
    private static boolean isSpecialApi(String api) {
        // Matches exactly "paycreatebill" or "signcreatebill.htm". Null or other spellings are not
        // special.
        return ("paycreatebill".equals(api)) || ("signcreatebill.htm".equals(api));
    }

    /**
     * 返回的报文，构建成JSONObject
     * @param jsonString 返回json报文
     * @return json报文
     */
    private static JSONObject toJsonResponse(String jsonString) {
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                return new JSONObject(jsonString);
            } catch (JSONException e) {
                LogUtil.loge("HttpRequest", e.getMessage());
                try {
                    ReturnInfo errConn = ReturnInfo.CODE1007;
                    String ret = "{'ret_code':'" + errConn.retCode + "','ret_msg':'" + errConn.retMsg + "'}";
                    return new JSONObject(ret);
                } catch (JSONException e1) {
                    LogUtil.loge("HttpRequest", e1.getMessage());
                }
            }
        }

        return null;
    }
}
