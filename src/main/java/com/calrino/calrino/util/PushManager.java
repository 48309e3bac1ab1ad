package com.calrino.calrino.util;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Push alias binding through the push SDK; the operation results the push receiver hands over
 * are only logged.
 */
public class PushManager {
    /**
     * Sequence number of the latest request; callers bump it before each bind.
     */
    public static int sequence = 1;

    private static PushManager instance;

    public static class Request {
        /**
         * 2 sets the alias.
         */
        public int action;
        public String alias;
        /**
         * True when the request is about the alias (rather than tags).
         */
        public boolean append;
    }

    private PushManager() {
    }

    /**
     * synchronized, so concurrent first calls share one instance.
     */
    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /**
     * An alias request that sets the alias (action 2) goes to the push SDK; any other request is only logged.
     */
    public void bind(Context context, int sequence, Request request) {
        // Logged before the check, so a request that is not sent still appears in the log.
        Log.i("PushManager", "request " + sequence + ": action=" + request.action + " alias=" + request.alias);
        // Both conditions must hold; with append false, or with an action other than 2, nothing
        // reaches the SDK.
        if (request.append && request.action == 2) {
            // The push SDK returns this sequence with the result it later delivers to
            // handleAliasOperatorResult.
            JPushInterface.setAlias(context, sequence, request.alias);
        }
    }

    /**
     * Results are only logged; a failed operation is not retried.
     */
    public void handleTagOperatorResult(Context context, JPushMessage message) {
        Log.i("PushManager", "tag result: " + message);
    }

    public void handleCheckTagResult(Context context, JPushMessage message) {
        Log.i("PushManager", "check tag result: " + message);
    }

    public void handleAliasOperatorResult(Context context, JPushMessage message) {
        Log.i("PushManager", "alias result: " + message);
    }

    public void handleMobileNumberResult(Context context, JPushMessage message) {
        Log.i("PushManager", "mobile number result: " + message);
    }
}
