// Stand-in for Umeng share's DingTalk callback screen (com.umeng.socialize.media), not served here. No share reaches
// DingTalk, so an answer only closes the screen.
package com.umeng.socialize.media;

import android.app.Activity;

import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

public class DingCallBack extends Activity {

    public void onResp(BaseResp baseResp) {
        finish();
    }
}
