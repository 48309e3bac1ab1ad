/*
 * Receives the return intent after an external bank payment, stores its extras or data URI in
 * static fields for other code to read, and closes itself at once.
 */
package com.garlevel.mobilebank.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayReturnActivity extends Activity {
	private String tag = "PayReturnActivity";
	/**
	 * These statics live as long as the process and are never cleared here, so a value from an
	 * earlier return stays until it is overwritten.
	 */
	public static String returnUrl;
	public static String ccbParam;
	public static String bankAbcParam;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 建行、农行支付完成返回后，获取返回参数；都没有时记录返回地址
		ccbParam = getIntent().getStringExtra("CCBPARAM");
		bankAbcParam = getIntent().getStringExtra("from_bankabc_param");
		// returnUrl is set only when neither bank extra is present; otherwise it keeps its
		// previous value.
		if(ccbParam == null && bankAbcParam == null){
			storeDataString(getIntent(), this);
		}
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
		// After onNewIntent this reads the newer intent, because setIntent has replaced it.
		bankAbcParam = getIntent().getStringExtra("from_bankabc_param");
		finish();
	}

	private void storeDataString(final Intent intent, final Activity activity) {
		returnUrl = intent.getDataString();

	}
}
