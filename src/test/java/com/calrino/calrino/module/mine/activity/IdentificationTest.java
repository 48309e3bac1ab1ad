/*
 * Walks the identity check that a web page starts through its JS bridge: two ID card photos, then
 * a recorded face video, ending at BorrowActivity with the ID number passed through. Each screen
 * is built from the intent the previous one fired. Camera results are fed back with Robolectric's
 * receiveResult. The test runs in native graphics mode, so Bitmap calls such as eraseColor draw
 * into real pixel data.
 */
package com.calrino.calrino.module.mine.activity;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static com.calrino.calrino.module.mine.fragment.MineFragmentTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.calrino.calrino.R;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.components.view.bridge.JsBridge;
import com.calrino.calrino.components.view.MyWebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentificationTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /** The camera app hands back a photo of one side of the card. */
    private static void photograph(Activity activity, int side, int colour) {
        // Side 1 taps the front card area, and any other value taps the back.
        click(activity.findViewById(side == 1 ? R.id.rl_id_card_z : R.id.rl_id_card_f));
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A 320 by 200 bitmap filled with one colour is returned in the "data" extra, the way a
        // camera thumbnail comes back. The two sides use different colours.
        Bitmap photo = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(colour);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
    }

    @Test
    public void thePagesBridgeCallLeadsThroughTheIdCardAndTheFaceVideoToBorrowing() throws Exception {
        rule.signIn("13900000001");
        MyWebView page = Robolectric.buildActivity(MyWebView.class, new Intent().putExtra("mWebUrl", "about:blank")).setup().get();
        // Calls the bridge method directly with the ID number and a null second argument. The
        // intent it starts opens IdentificationActivity.
        new JsBridge(page).PushToUpIDCardPhotoVC("110101199003071234", null);
        Intent start = shadowOf(page).getNextStartedActivity();
        IdentificationActivity identify = Robolectric.buildActivity(IdentificationActivity.class, start).setup().get();

        photograph(identify, 1, Color.rgb(200, 220, 240));
        idleUntil(() -> identify.findViewById(R.id.rl_card_result_front).getVisibility() == View.VISIBLE);
        Thread.sleep(1000); // the screen takes one tap a second
        photograph(identify, 2, Color.rgb(240, 220, 200));
        idleUntil(() -> identify.findViewById(R.id.rl_card_result_back).getVisibility() == View.VISIBLE);
        click(identify.findViewById(R.id.tv_confirm));
        idleUntil(() -> shadowOf(identify).peekNextStartedActivity() != null);
        Intent face = shadowOf(identify).getNextStartedActivity();
        assertEquals(FaceIdentificationActivity.class.getName(), face.getComponent().getClassName());

        // The phone's cameras and the permissions to record with them.
        ShopServerRule.equipPhone();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FaceIdentificationActivity check = Robolectric.buildActivity(FaceIdentificationActivity.class, face).setup().get();
        idleUntil(() -> ((TextView) check.findViewById(R.id.tv_num4)).length() == 1);
        Thread.sleep(1000);
        click(check.findViewById(R.id.tv_confirm));
        // Reads the private recording flag by reflection and waits until it is true, so the
        // recorder has its output path before the path is read.
        idleUntil(() -> ReflectionHelpers.getField(check, "recording"));
        // The recorder writes the video that we made.
        MediaRecorder recorder = ReflectionHelpers.getField(check, "mediaRecorder");
        // Writes a short fixed byte sequence to the recorder's output path, so the screen finds a
        // non-empty file there when it moves on.
        try (OutputStream video = new FileOutputStream(shadowOf(recorder).getOutputPath())) {
            video.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0});
        }
        idleUntil(() -> shadowOf(check).peekNextStartedActivity() != null);

        Intent borrow = shadowOf(check).getNextStartedActivity();
        assertNotNull(borrow);
        assertEquals(BorrowActivity.class.getName(), borrow.getComponent().getClassName());
        // The ID number given to the bridge comes back as the borrow screen's parameter extra.
        assertEquals("110101199003071234", borrow.getStringExtra("parameter"));
    }
}
