/*
 * Stores the data URI of the incoming return intent in the static returnUrl and finishes at once,
 * both on creation and when reused through onNewIntent.
 */
package com.garlevel.mobilebank.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class PayReturnBOCActivity extends Activity {
    private String tag = "PayReturnBOCActivity";
    public static String returnUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        returnUrl = getIntent().getDataString();
        // Writes the full return URL to the error log under the tag "TAG".
        Log.e("TAG", "--" + returnUrl);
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
        returnUrl = intent.getDataString();

    }
}
