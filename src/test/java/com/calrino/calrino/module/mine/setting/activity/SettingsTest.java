/*
 * Covers the settings screen's version check, sign-out and account cancellation against the rule's
 * shop server. One test swaps in its own MockWebServer to control the version the server reports.
 * The version text is filled in after an asynchronous request, so the tests wait for it before
 * asserting. Account cancellation runs through three launches of UnRegisterAccountActivity. The
 * test reads each started intent with shadowOf and builds the next step from it, because
 * Robolectric does not launch the started activity by itself.
 */
package com.calrino.calrino.module.mine.setting.activity;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static com.calrino.calrino.module.mine.fragment.MineFragmentTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calrino.calrino.R;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.module.login.activity.RegisterActivity;
import com.calrino.calrino.module.mine.setting.dialog.UpdateDialog;
import com.calrino.calrino.util.AppPrefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        rule.signIn("13800001111");
    }

    @Test
    public void aNewerVersionOnTheServerOpensTheUpdateDialog() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView version = activity.findViewById(R.id.tv_app_version);
        // The version label starts empty and is filled once the server's answer arrives.
        idleUntil(() -> version.getText().length() > 0);
        assertEquals("当前最新版本1.3.4", version.getText().toString());

        // Tapping check update while a newer version is known opens UpdateDialog, which shows the
        // server's version name with a leading v.
        click(activity.findViewById(R.id.ll_check_update));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog && dialog.isShowing());
        assertEquals("v1.3.4", ((TextView) dialog.findViewById(R.id.tv_version_name)).getText().toString());
    }

    @Test
    public void versionsAreComparedPartByPart() throws Exception {
        MockWebServer shop = new MockWebServer();
        shop.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the version query gets a versionName. Every other path answers code 0 with
                // no data, so any other request the screen makes on start still sees success.
                return new MockResponse().setBody(request.getPath().startsWith("/api/queryCurrentVersion")
                        ? "{\"code\":\"0\",\"versionName\":\"1.4\"}" : "{\"code\":\"0\"}");
            }
        });
        shop.start();
        // ShopServerRule.sendTo points the app's requests at this server instead of the rule's
        // own.
        ShopServerRule.sendTo(shop.url("/"));
        try {
            SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
            TextView version = activity.findViewById(R.id.tv_app_version);
            idleUntil(() -> version.getText().length() > 0);
            // Compared part by part, 1 equals 1 and then 4 beats 3, so 1.4 counts as newer and the
            // label shows it.
            assertEquals("当前最新版本1.4", version.getText().toString()); // newer than 1.3.3
        } finally {
            shop.shutdown();
        }
    }

    @Test
    public void signingOutForgetsTheTokenAndOpensSignIn() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(activity.findViewById(R.id.tv_logout));
        // The right-hand button of the confirmation dialog completes the sign-out.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_two_right));

        assertNull(AppPrefs.getToken(context));
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unregisteringNeedsTheCodeSentToTheAccountsPhone() throws Exception {
        // Flag 1 is the first step, where the phone number is entered.
        UnRegisterAccountActivity activity = Robolectric.buildActivity(UnRegisterAccountActivity.class,
                new Intent(context, UnRegisterAccountActivity.class).putExtra("flag", 1)).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800001111");
        click(activity.findViewById(R.id.tv_send_confirm));
        // Sending the code starts the next step. The wait ends once that activity has been
        // started, and its intent must carry flag 2.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent codeStep = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, codeStep.getIntExtra("flag", 0));

        // The code step is built from the intent the first step started, so it receives the same
        // extras.
        UnRegisterAccountActivity step2 = Robolectric.buildActivity(UnRegisterAccountActivity.class, codeStep).setup().get();
        EditText code = step2.findViewById(R.id.et_msg_code);
        code.setText("000000");
        click(step2.findViewById(R.id.tv_unregister_confirm));
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code must not move on to the result step.
        assertNull(shadowOf(step2).getNextStartedActivity());

        // rule.server.lastSms gives the code the server sent to the account's phone.
        code.setText(rule.server.lastSms());
        Thread.sleep(1000); // the screen takes one tap a second
        click(step2.findViewById(R.id.tv_unregister_confirm));
        idleUntil(() -> shadowOf(step2).peekNextStartedActivity() != null);
        // The result step is again built from the intent that step two started. It must report
        // success, and the token must be gone.
        UnRegisterAccountActivity result = Robolectric.buildActivity(UnRegisterAccountActivity.class,
                shadowOf(step2).getNextStartedActivity()).setup().get();

        assertEquals("您已成功注销本账户", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_unregister_result).getVisibility());
        assertNull(AppPrefs.getToken(context));
    }
}
