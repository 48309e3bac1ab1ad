/*
 * WeChat callback activity for share results, built on Umeng's WXCallbackActivity. It turns
 * WeChat's response code into a toast and then closes itself.
 */
package com.calrino.calrino.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.calrino.calrino.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls then see the newest intent rather than the one that first created
        // the activity.
        setIntent(intent);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // This generic text stays for any code other than OK, user cancel or auth denied.
        String result = "分享返回";
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "分享成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "分享取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "分享被拒绝";
                break;
        }
        ToastUtils.getInstance().showToast(this, result);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {}
}
