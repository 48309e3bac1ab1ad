package com.calrino.calrino;

import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.okhttp.HttpClientModule;
import com.calrino.calrino.util.AppPrefs;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Environment;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.ShopServer;
import okhttp3.HttpUrl;

/**
 * Starts the shop server's stand-in for one test and sends the app's requests to it: ApiConfig's host is read once
 * per class loader, so the app's own client (its headers and token handling) gets one more interceptor that
 * rewrites the host.
 */
public class ShopServerRule extends ExternalResource {

    public ShopServer server;

    @Override
    protected void before() throws Throwable {
        // The address is read back through baseUrl(), so the port need not be known in advance.
        server = ShopServer.start(0);
        sendTo(HttpUrl.get(server.baseUrl()));
    }

    /** Sends the app's requests, through its own client, to the server at that address. */
    public static void sendTo(HttpUrl base) {
        // Added after the client's own interceptors, so their headers and token stay and only the
        // scheme, host and port change, while the path and query are kept.
        ApiClient.instance = new ApiClient(new HttpClientModule().createOkHttpClient().newBuilder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder().scheme("http").host(base.host()).port(base.port()).build())
                        .build()))
                .build());
    }

    @Override
    protected void after() {
        // Runs what the last taps left queued, such as ButterKnife's re-enabling of clicks, before the looper is reset.
        ShadowLooper.idleMainLooper();
        // Stopped only after the looper has run, so queued work can still reach the server.
        server.stop();
        // Cleared so the next test's before() builds its own client and nothing points at a
        // stopped server.
        ApiClient.instance = null;
    }

    /** Signs the phone's member in on the stand-in and saves the token as the app does after an SMS login. */
    public String signIn(String phone) {
        String token = server.signIn(phone);
        // Saved where the app reads it, so screens started afterwards see a signed-in member.
        AppPrefs.saveToken(RuntimeEnvironment.getApplication(), token);
        return token;
    }

    /** Lets the answers arrive (they come on OkHttp's and Rx's threads): runs the main looper in small steps while
     * real time passes, until the condition holds; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier done) {
        // The deadline is 10,000 ms of real time. Each round advances the looper 50 ms and sleeps
        // 20 ms, so background threads get time to post.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            // Checked before each step, so a condition that already holds returns at once.
            if (System.currentTimeMillis() > end) throw new AssertionError("the app did not get there in time");
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** What a phone has: a back and a front camera, a 720p camcorder profile, mounted external storage. */
    public static void equipPhone() {
        // Info is keyed by facing, so the back camera is id 0 and the front camera id 1.
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
        // 30 s, MPEG-4, H.264 at 4,000,000 bit/s and 30 fps, 1280x720; AAC at 96,000 bit/s, 44,100
        // Hz, one channel.
        ShadowCamcorderProfile.addProfile(Camera.CameraInfo.CAMERA_FACING_BACK, CamcorderProfile.QUALITY_720P,
                ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_720P, MediaRecorder.OutputFormat.MPEG_4,
                        MediaRecorder.VideoEncoder.H264, 4000000, 30, 1280, 720, MediaRecorder.AudioEncoder.AAC, 96000, 44100, 1));
        // Code that checks external storage before writing goes ahead.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }
}
