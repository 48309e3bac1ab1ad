/*
 * Captures the data URI of each return intent in the static returnUrl, on creation and on
 * onNewIntent, then finishes without showing anything.
 */
package com.garlevel.mobilebank.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayReturnCMBActivity extends Activity {
    private String tag = "PayReturnCMBActivity";
    public static String returnUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        returnUrl = getIntent().getDataString();
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        storeDataString(intent, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        finish();
    }

    private void storeDataString(final Intent intent, final Activity activity) {
        // getDataString returns null when the intent carries no data, and that null overwrites any
        // earlier URL.
        returnUrl = intent.getDataString();

    }
}
