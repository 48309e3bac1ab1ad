// Stand-in for Umeng share's WeChat callback screen (com.umeng.socialize.weixin.view), not served here. No share
// reaches WeChat, so the screen gets no answer to hand on.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public abstract class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
}
