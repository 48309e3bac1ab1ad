/*
 * Receives WeChat Pay results. onCreate and onNewIntent hand the incoming intent to a WeChat API
 * instance, which calls back onResp. For pay responses, success posts a SwitchHolder(true) to
 * EventBus and ERR_COMM posts SwitchHolder(false). A cancel only shows a toast, and each of these
 * three cases closes the activity.
 */
package com.calrino.calrino.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calrino.calrino.R;
import com.calrino.calrino.event.SwitchHolder;
import com.calrino.calrino.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * Created in onCreate; onNewIntent uses it, so it must already exist when a new intent
     * arrives.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Intents delivered to an already running instance are dispatched too, so a later result
        // still reaches onResp.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {}

    @Override
    public void onResp(BaseResp baseResp) {
        // Non-pay responses are ignored. So are pay codes other than OK, cancel and ERR_COMM, and
        // in those cases the activity stays open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    //支付成功
                    SwitchHolder holder = new SwitchHolder(true);
                    // 发送支付结果
                    EventBus.getDefault().post(holder);
                    finish();
                    break;
                // Cancellation posts no event, so EventBus subscribers get no result for it.
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    //支付取消
                    ToastUtils.getInstance().showToast(this, "支付已取消");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    //支付失败
                    // 发送支付结果
                    EventBus.getDefault().post(new SwitchHolder(false));
                    finish();
                    break;
                default:
            }
        }
    }
}
