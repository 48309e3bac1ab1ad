// Stand-in for Umeng share's DingTalk callback screen (com.umeng.socialize.media), not served here. No share reaches
// DingTalk: the answer that opens the screen goes to onResp, which closes it.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

public class DingCallBack extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onResp(new BaseResp());
    }

    public void onResp(BaseResp baseResp) {
        finish();
    }
}
