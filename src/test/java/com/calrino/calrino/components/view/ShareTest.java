/*
 * Drives the app's web page bridge and its WeChat and DingTalk result screens under Robolectric.
 * Each page test opens a MyWebView page from a plain activity and calls bridge methods on it
 * through WebPagesTest helpers. It then checks the share board window, the toasts and the
 * JavaScript the page gets back. WeChat's replies are built by writing an SDK response into a
 * Bundle and sending it with MMessageActV2. The captured Intent then starts the entry activity.
 * Only the application instance is shared between tests.
 */
package com.calrino.calrino.components.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrino.calrino.R;
import com.calrino.calrino.ddshare.DDShareActivity;
import com.calrino.calrino.wxapi.WXEntryActivity;
import com.calrino.calrino.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Used both as the sender and target package of WeChat messages and as the shadow whose
     * started activities are read back.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private MyWebView openPage() {
        Activity from = Robolectric.setupActivity(Activity.class);
        MyWebView.startActivity(from, "https://app.mall.example/#/goods/detail?productId=P1001", "");
        // WebPagesTest.openedPage returns the page started from the plain activity, so each test
        // gets its own page instance.
        return WebPagesTest.openedPage(from);
    }

    /** WeChat's answer to the app, as its SDK sends it to the app's entry screen. */
    private Intent fromWeChat(Class<? extends Activity> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        // The response writes its fields, such as errCode, into the bundle that becomes the
        // message payload.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.bundle = bundle;
        // Robolectric records the activity start instead of running it, so the Intent can be taken
        // back and built into the entry activity by the caller.
        MMessageActV2.send(app, args);
        // The extra is put on the captured Intent before the entry activity is built from it.
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    private void pick(View board, int position) throws InterruptedException {
        Thread.sleep(1000); // the board drops a pick within a second of the last one
        RecyclerView targets = board.findViewById(R.id.recyclerview_share);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // positions 0 and 6 must be bound on the board.
        targets.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_navigation).performClick();
        // Runs the main-looper tasks due in the next 400 ms, so the toast and any board dismissal
        // happen before the asserts.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }

    @Test
    public void aPagesShareOpensTheBoardAndAPickIsCancelledByTheShareService() throws InterruptedException {
        MyWebView page = openPage();
        // Calls the share bridge with its JSON arguments and the callback name cb1;
        // shareBoardTitle becomes the board's heading.
        WebPagesTest.call(page, "LGL.weChatShare", "{\"title\":\"好茶\",\"content\":\"明前龙井\",\"image\":\"https://x/1.png\","
                + "\"webpageUrl\":\"https://app.mall.example/#/goods/detail?productId=P1001\",\"shareBoardTitle\":\"分享给好友\"}", "cb1");
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // The board is the newest window, so it is the last entry in the window list.
        View board = windows.get(windows.size() - 1);
        assertEquals("分享给好友", ((TextView) board.findViewById(R.id.tv_share_title)).getText().toString());

        // Target 0 needs WeChat, which is not installed here: only a toast is shown and the board
        // stays up.
        pick(board, 0);
        assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(board.isShown());
        // Target 6 is the cancel entry: it toasts and removes the board from its window.
        pick(board, 6);
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
        assertFalse(board.isAttachedToWindow());
    }

    @Test
    public void weChatsPayAnswerReachesThePageAndACancelOnlyTellsTheUser() {
        MyWebView page = openPage();
        WebPagesTest.call(page, "LGL.wxpay", "{\"appid\":\"wx1\",\"partnerid\":\"p1\",\"prepayid\":\"pp1\","
                + "\"noncestr\":\"n1\",\"timestamp\":\"1\",\"package\":\"Sign=WXPay\",\"sign\":\"s\"}", "cb1");

        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A user cancel makes the pay entry screen finish at once.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, cancelled))
                .setup().get().isFinishing());
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        // A cancel only shows a toast; no script is evaluated in the page.
        assertEquals(null, WebPagesTest.page(page).getLastEvaluatedJavascript());

        PayResp failed = new PayResp();
        failed.errCode = BaseResp.ErrCode.ERR_COMM;
        // Any other error is reported to the page instead.
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, failed)).setup();
        ShadowLooper.idleMainLooper();
        // After the main looper runs, the page's cb1 callback is called with 0 for the failed
        // payment.
        assertTrue(WebPagesTest.page(page).getLastEvaluatedJavascript().contains("window['cb1'](0)"));
    }

    @Test
    public void theShareResultScreensTellTheUserAndClose() {
        SendMessageToWX.Resp denied = new SendMessageToWX.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, denied))
                .setup().get().isFinishing());
        assertEquals("分享被拒绝", ShadowToast.getTextOfLatestToast());
        // DDShareActivity started with an empty Intent also finishes at once.
        assertTrue(Robolectric.buildActivity(DDShareActivity.class).setup().get().isFinishing());
    }
}
