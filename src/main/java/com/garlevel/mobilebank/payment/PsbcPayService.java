/*
 * Completes a payment in the embedded web view or ends it with an error reply to the merchant. The
 * constructor installs a hidden layout holding the inherited webView as the activity's content.
 * For the "3" and "0" codes, onPayResponse shows that layout and posts the response fields to the
 * url. For "1" and for a null or empty code, it returns an error through BaseUtil.returnMerchant.
 */
package com.garlevel.mobilebank.payment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.garlevel.base.util.BaseUtil;
import com.garlevel.mobilebank.R;
import com.garlevel.mobilebank.ui.TitleBarView;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 	邮政银行支付服务类
 */
public class PsbcPayService extends BasePayChannel {
	public PsbcPayService(Context context, String selectedBank) {
		super(context, selectedBank);
		buildLayout();
	}

	/**
	 * No app scheme is provided for this channel, so callers get null.
	 */
	@Override
	public String getAppInformation() {
		return null;
	}

	private LinearLayout rootLayout;

	private void buildLayout() {
		rootLayout = new LinearLayout(context);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		rootLayout.setLayoutParams(layoutParams);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		rootLayout.setBackgroundColor(context.getResources().getColor(R.color.mb_bg_activity));

		TitleBarView titleBarView = new TitleBarView(context, "邮政储蓄银行");
		rootLayout.addView(titleBarView);

		webView.setLayoutParams(layoutParams);
		rootLayout.addView(webView);

		((Activity) context).setContentView(rootLayout);
		rootLayout.setVisibility(View.GONE);
	}

	static String logTag = "MobilePSBCPayService";

	@Override
	public void onPayResponse(JSONObject requestParams, String url,
			JSONObject response, String resultCode) {
		super.onPayResponse(requestParams, url, response, resultCode);

		// isChannelAvailable returns false unconditionally, so a "3" code takes the else branch
		// and is handled exactly like the "0" WAP case below.
		if ("3".equals(resultCode)) {
			if (isChannelAvailable()) {
				awaitingReturn = true;
			} else {
				rootLayout.setVisibility(View.VISIBLE);
				String postString = toQueryString(response);
				try {
					webView.postUrl(url, postString.getBytes("UTF-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		} else if (resultCode == null || TextUtils.isEmpty(resultCode)) {
			try {
				BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE9999','ret_msg':'系统繁忙，请稍候重试'}"), true, context);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			if (resultCode.equals("0")) {// WAP支付
				rootLayout.setVisibility(View.VISIBLE);
				String postString = toQueryString(response);
				try {
					webView.postUrl(url, postString.getBytes("UTF-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			} else if (resultCode.equals("1")) {// APP支付
				// App payment is refused with LE1022 and never attempted.
				try {
					BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE1022','ret_msg':'该银行渠道暂不支持！'}"), true, context);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public boolean isChannelAvailable() {
		return false;
	}

	@Override
	public JSONObject getPayResult() {
		// Returns null unless awaitingReturn has been set; when it is set, the fixed LE0003 reply
		// is returned.
		if (!awaitingReturn) {
			return null;
		}
		try {
			JSONObject response = new JSONObject(
					"{'ret_code':'LE0003','ret_msg':'交易在APP中处理完成'}");
			return response;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
