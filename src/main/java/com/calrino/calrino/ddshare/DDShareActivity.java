/*
 * Share-response callback that adds nothing to DingCallBack; onResp only forwards to the
 * superclass.
 */
package com.calrino.calrino.ddshare;

import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.umeng.socialize.media.DingCallBack;

public class DDShareActivity extends DingCallBack {

    public DDShareActivity() {

    }

    /**
     * Overrides only to call super, so responses are handled exactly as DingCallBack does.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        super.onResp(baseResp);
    }
}
