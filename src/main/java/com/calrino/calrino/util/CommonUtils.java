package com.calrino.calrino.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.Log;

import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.network.bean.HttpParams;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import retrofit2.HttpException;

/**
 * Static helpers for request signing, request errors, formatting and input checks.
 */
public class CommonUtils {

    /**
     * Request signature: the non-null parameters in key order (HttpParams is sorted) as
     * key=value joined by '&', then "timestamp=" and the timestamp, hashed with MD5 and written as
     * 32 upper-case hex digits. For {b=2, a=1} and timestamp T the signed text is
     * "a=1&b=2&timestamp=T"; with no parameters it is "timestamp=T". A null value is left out, as
     * fastjson leaves it out of the request body; other values are signed as String.valueOf gives
     * them.
     */
    public static String generateSign(HttpParams params, String timestamp) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            text.append(entry.getKey()).append('=').append(String.valueOf(entry.getValue())).append('&');
        }
        // Each pair above ends with '&', so appending the timestamp last leaves no trailing '&'.
        text.append("timestamp=").append(timestamp);
        return md5(text.toString());
    }

    private static String md5(String text) {
        try {
            // Hashes the UTF-8 bytes, so non-ASCII values give the same sign whatever the device's
            // default charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xFF turns the signed byte into 0..255, so -1 prints "FF" rather than a
                // sign-extended value. %02X pads to two digits, so 10 prints "0A".
                hex.append(String.format("%02X", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    /**
     * For a failed request: msg names the request and goes to the log with the error. A network
     * or server failure is told to the user by a toast and gives true, so the screen can show its
     * empty state with a retry; any other error is only logged and gives false.
     */
    public static boolean handleRequestError(Context context, String msg, Throwable e) {
        Log.e("CommonUtils", msg, e);
        String tip;
        // UnknownHostException and ConnectException are both IOExceptions, so they must be tested
        // before the broader IOException branch below.
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            tip = NetworkConstants.networkUnavailableMsg;
        } else if (e instanceof IOException) {
            tip = NetworkConstants.poorNetworkMsg;
        } else if (e instanceof HttpException) {
            tip = NetworkConstants.serverBusyMsg;
        } else {
            return false;
        }
        ToastUtils.getInstance().showToast(context, tip);
        return true;
    }

    /**
     * Same as handleRequestError, with the boolean dropped.
     */
    public static void showRequestError(Context context, String msg, Throwable e) {
        handleRequestError(context, msg, e);
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void dialPhone(Activity activity, String phone) {
        // ACTION_DIAL only fills in the dialer, so it needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /**
     * Shows an amount such as "￥12.50" with the currency sign and the decimals smaller than the
     * yuan.
     */
    public static CharSequence formatAmount(String amount) {
        // amount must not be null.
        SpannableString text = new SpannableString(amount);
        if (amount.startsWith("￥") || amount.startsWith("¥")) {
            // Shrinks only the first character, the currency sign. Both the full-width "￥" and the
            // "¥" form are accepted.
            text.setSpan(new RelativeSizeSpan(0.75f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // From the first '.' to the end, e.g. ".50" in "￥12.50". With no '.', the yuan part keeps
        // its size.
        int point = amount.indexOf('.');
        if (point >= 0) {
            text.setSpan(new RelativeSizeSpan(0.75f), point, amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * "(1234)" from the last four digits of a card number; a shorter number is shown whole.
     */
    public static String formatTailNumber(String cardNumber) {
        if (ValidationUtils.isEmpty(cardNumber)) {
            return "";
        }
        // "6222001234" gives "(1234)"; "12" gives "(12)".
        String tail = cardNumber.length() > 4 ? cardNumber.substring(cardNumber.length() - 4) : cardNumber;
        return "(" + tail + ")";
    }

    /**
     * A valid mobile number is 11 digits starting with 1.
     */
    public static boolean isPhoneInvalid(String phone) {
        // matches() must cover the whole string: "12345678901" passes, while a 10-digit number or
        // one with a "+" prefix fails.
        return phone == null || !phone.matches("1\\d{10}");
    }

    /**
     * A valid password has 6 to 16 characters.
     */
    public static boolean isPasswordInvalid(String password) {
        // Counts UTF-16 chars; lengths 6 and 16 are both accepted.
        return password == null || password.length() < 6 || password.length() > 16;
    }
}
