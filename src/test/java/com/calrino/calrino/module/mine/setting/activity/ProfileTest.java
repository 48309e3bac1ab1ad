/*
 * Drives three profile-editing screens against the local shop server that ShopServerRule provides,
 * and checks what each change leaves in AppPrefs. Before every test the rule signs a member in on
 * the server, and a matching user record is stored locally, so each screen starts from a signed-in
 * account. Each test works the views as a user would, then waits with idleUntil for the
 * asynchronous server round trip to show up in stored data, toasts or view state before asserting.
 * The phone test reads the SMS codes the server has issued, so the codes it types are the ones the
 * server expects.
 */
package com.calrino.calrino.module.mine.setting.activity;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static com.calrino.calrino.module.mine.fragment.MineFragmentTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import com.calrino.calrino.R;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.StorageUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.ShopServer;

/**
 * Native graphics mode makes Bitmap hold and encode real pixels, which the avatar test needs to
 * write an actual PNG file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // The server sign-in and the local user record use the same number, so the screens and the
        // server agree on which account is edited.
        rule.signIn("13800001111");
        UserData.DataBean user = new UserData.DataBean();
        user.setMobile("13800001111");
        user.setNickName("用户1111");
        AppPrefs.saveUserData(context, user);
    }

    @Test
    public void aCroppedPictureIsCompressedUploadedAndBecomesTheAvatar() throws Exception {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(0x20, 0x80, 0xc0));
        // The picture goes where StorageUtils keeps header images, under the name the crop result
        // points at, so the activity finds it as if a crop step had saved it.
        try (OutputStream out = new FileOutputStream(StorageUtils.getHeaderFile("crop.png", context))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Request code 3 with a fileName extra is handled as a finished crop. The upload runs
        // asynchronously, so the next line waits for the stored icon instead of asserting at once.
        activity.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("fileName", "crop.png"));
        idleUntil(() -> AppPrefs.getUserData(context).getIcon() != null);

        String icon = AppPrefs.getUserData(context).getIcon();
        // The server names the stored image with six hex digits under /img/, so only the pattern
        // can be checked. If it fails, the path itself is the assertion message.
        assertTrue(icon, icon.matches(".*/img/[0-9a-f]{6}\\.png"));
        assertEquals("头像修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyNicknameIsRefusedAndANewOneIsSaved() throws Exception {
        UpdateNickNameActivity activity = Robolectric.buildActivity(UpdateNickNameActivity.class,
                new Intent(context, UpdateNickNameActivity.class).putExtra("nickName", "用户1111")).setup().get();
        EditText name = activity.findViewById(R.id.et_name);
        name.setText("");
        click(activity.findViewById(R.id.tv_title_right));
        assertEquals("昵称不能为空！", ShadowToast.getTextOfLatestToast());
        // A refused name must leave the screen open for another try.
        assertFalse(activity.isFinishing());

        name.setText("小禾");
        Thread.sleep(1000); // the screen takes one tap a second
        click(activity.findViewById(R.id.tv_title_right));
        // The screen finishing marks the save as done, after which the new name must be in the
        // locally stored user data.
        idleUntil(activity::isFinishing);

        assertEquals("小禾", AppPrefs.getUserData(context).getNickName());
    }

    @Test
    public void thePhoneChangesAfterTheOldNumbersCodeThenTheNewNumbers() throws Exception {
        ShopServer server = rule.server;
        ModifyPhoneActivity activity = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        View newPhone = activity.findViewById(R.id.et_modify_phone);
        EditText code = activity.findViewById(R.id.et_modify_code);

        // No new number is typed yet, so the code goes to the account's current phone. The wait
        // ends once the server has issued it.
        click(activity.findViewById(R.id.tv_modify_get_code));
        idleUntil(() -> server.lastSms() != null);
        // A code the server never sent must be refused and must keep the new-number field hidden.
        code.setText("000000");
        click(activity.findViewById(R.id.tv_modify_next));
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, newPhone.getVisibility());

        // Typing the code the server actually sent unlocks the second step.
        code.setText(server.lastSms());
        Thread.sleep(1000);
        click(activity.findViewById(R.id.tv_modify_next));
        idleUntil(() -> newPhone.getVisibility() == View.VISIBLE);

        ((EditText) newPhone).setText("13800002222");
        // The previous code is kept so the wait below can tell when a fresh code has been sent for
        // the new number.
        String oldNumbersCode = server.lastSms();
        click(activity.findViewById(R.id.tv_modify_get_code));
        idleUntil(() -> !oldNumbersCode.equals(server.lastSms()));
        code.setText(server.lastSms());
        click(activity.findViewById(R.id.tv_modify_next));
        idleUntil(activity::isFinishing);

        assertEquals("13800002222", AppPrefs.getUserData(context).getMobile());
    }
}
