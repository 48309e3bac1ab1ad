/*
 * Runs a payment purely as a web form. The constructor installs a hidden layout holding only the
 * inherited webView, with no title bar, as the activity's content. When the code is "0",
 * onPayResponse shows that layout and posts the response fields to the url. Codes "3", null and
 * empty return LE9999 to the merchant, "1" returns LE1022, and any other code is ignored.
 */
package com.garlevel.mobilebank.payment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.garlevel.base.util.BaseUtil;
import com.garlevel.mobilebank.R;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网页支付服务类
 */
public class WebPayService extends BasePayChannel{
	public WebPayService(Context context, String selectedBank) {
		super(context, selectedBank);
		buildLayout();
	}

	private LinearLayout rootLayout;

	/**
	 * The cast needs an Activity context. The layout stays GONE until the WAP branch makes it
	 * visible.
	 */
	private void buildLayout() {
		rootLayout = new LinearLayout(context);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		rootLayout.setLayoutParams(layoutParams);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		rootLayout.setBackgroundColor(context.getResources().getColor(R.color.mb_bg_activity));

		webView.setLayoutParams(layoutParams);
		rootLayout.addView(webView);

		((Activity) context).setContentView(rootLayout);
		rootLayout.setVisibility(View.GONE);
	}

	static String logTag = "MobileWebPayService";

	@Override
	public void onPayResponse(JSONObject requestParams, String url,
			JSONObject response, String resultCode) {
		super.onPayResponse(requestParams, url, response, resultCode);

		if ("3".equals(resultCode)) {
			try {
				BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE9999','ret_msg':'系统繁忙，请稍候重试'}"), true, context);
			} catch (JSONException e) {
				e.printStackTrace();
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
				// The string from toQueryString becomes the POST body, encoded as UTF-8 bytes.
				String postString = toQueryString(response);
				try {
					webView.postUrl(url, postString.getBytes("UTF-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			} else if (resultCode.equals("1")) {
				try {
					BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE1022','ret_msg':'该银行渠道暂不支持！'}"), true, context);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * The app channel is always reported as unavailable.
	 */
	@Override
	public boolean isChannelAvailable() {
		return false;
	}

	@Override
	public JSONObject getPayResult() {
		// This class never assigns awaitingReturn. When the flag is true, the fixed LE0003 reply
		// is returned; otherwise the result is null.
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
