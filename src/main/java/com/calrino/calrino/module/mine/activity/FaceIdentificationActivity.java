/*
 * Records a short front-camera video for face verification and runs the server exchange around it
 * through FaceVerifyPresenter, whose answers come back through the FaceIdentifyCallback methods.
 * On start it fetches a four-digit number and shows one digit per view. A confirm tap with all
 * three permissions granted runs RecordTask, which prepares and starts MediaRecorder off the main
 * thread; a ProgressRunnable thread then feeds progress messages to handler. At progress 100 the
 * handler stops and frees the recorder and camera and uploads the video. That leads to
 * applyFaceVerify and then to repeated queryFaceVerifyResult calls until a final code arrives;
 * camera, mediaRecorder, videoFile and recording are shared by the background task, the handler
 * and onPause.
 */
package com.calrino.calrino.module.mine.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.ArcProgress;
import com.calrino.calrino.components.view.camera.CameraHelper;
import com.calrino.calrino.components.view.camera.CornerOutlineProvider;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.module.mine.contract.FaceIdentifyCallback;
import com.calrino.calrino.module.mine.presenter.FaceVerifyPresenter;
import com.calrino.calrino.network.bean.FaceNumberBean;
import com.calrino.calrino.network.bean.UploadFilesBean;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 人脸验证
 */
public class FaceIdentificationActivity extends BaseRVActivity<FaceVerifyPresenter>
        implements FaceIdentifyCallback {

    @BindView(R.id.arc_progress)
    ArcProgress arcProgress;
    @BindView(R.id.tv_confirm)
    TextView captureButton;
    @BindView(R.id.preview)
    TextureView mPreview;
    @BindView(R.id.iv_bg_camera)
    ImageView ivBgCamera;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.tv_num3)
    TextView tvNum3;
    @BindView(R.id.tv_num4)
    TextView tvNum4;
    /**
     * Front camera opened in prepareRecorder; toggleRecording, the progress handler and onPause
     * release it and set it back to null.
     */
    private Camera camera;
    /**
     * Non-null only between prepareRecorder and releaseRecorder; releaseRecorder relies on it
     * being non-null to decide whether to relock the camera.
     */
    private MediaRecorder mediaRecorder;
    /**
     * Output of the latest recording; the handler uploads it once progress reaches 100.
     */
    private File videoFile;
    /**
     * hasPermissions checks every entry, and requestPermissions asks for the whole set at once
     * with request code 0.
     */
    private final String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };
    /**
     * Set true by RecordTask only after MediaRecorder.start succeeds, false again when the
     * recording is stopped; toggleRecording uses it to choose between stopping and starting.
     */
    private boolean recording = false;
    /**
     * Reused upload list; it is cleared before the video is added, so each upload carries exactly
     * one file.
     */
    private List<File> files = new ArrayList<>();
    /**
     * Taken from the starting intent and handed on unchanged to BorrowActivity when verification
     * passes.
     */
    private String parameters;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.builder().setModule(appComponent).build()
                .injectFaceIdentificationActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_id;
    }

    /**
     * initData reads the value back from the same "parameters" extra.
     */
    public static void startActivity(Context context, String parameters) {
        Intent intent = new Intent(context, FaceIdentificationActivity.class);
        intent.putExtra("parameters", parameters);
        context.startActivity(intent);
    }

    @Override
    public void configViews() {
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorWhite)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorWhite)
                .init();

        tvTitle.setText("人脸验证");
    }

    @Override
    public void initData() {
        parameters = getIntent().getStringExtra("parameters");

        // 设置圆形框
        mPreview.setOutlineProvider(new CornerOutlineProvider(100000.0F));
        // Without clipping the outline would only shape shadows; this makes the preview itself
        // draw inside the outline.
        mPreview.setClipToOutline(true);
        // The dialog stays up until dealGetFaceNumber, showError or complete dismisses it.
        showDialog();
        presenter.getFaceNumber();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onClick(View view) {
        // Drops the click when ClickThrottle refuses this view id.
        if (!ClickThrottle.allowClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                if (hasPermissions()) {
                    toggleRecording();
                } else {
                    requestPermissions();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false at the first permission not granted, so one missing permission is enough to
     * block recording.
     */
    private boolean hasPermissions() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void requestPermissions() {
        ActivityCompat.requestPermissions(this, permissions, 0);
    }

    /**
     * Runs on RecordTask's background thread. It opens the front camera, matches preview and video
     * size to the preview view, hands the camera to a new MediaRecorder and prepares it to write a
     * fresh output file. It returns false when the preview texture, the output file or prepare
     * fails, leaving further cleanup to the caller.
     */
    private boolean prepareRecorder() {

        camera = CameraHelper.openFrontCamera();
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizeList = parameters.getSupportedPreviewSizes();
        // The size chosen from the supported video and preview sizes for the view's width and
        // height goes into both the profile and the preview, so preview and recording share one
        // frame size.
        Camera.Size videoSize =
                CameraHelper.getOptimalPreviewSize(parameters.getSupportedVideoSizes(),
                        sizeList, mPreview.getWidth(), mPreview.getHeight());
        // Starts from the 720p profile for its encoder settings and overrides only the frame width
        // and height.
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
        profile.videoFrameWidth = videoSize.width;
        profile.videoFrameHeight = videoSize.height;
        parameters.setPreviewSize(profile.videoFrameWidth, profile.videoFrameHeight);
        parameters.setRotation(270);
        camera.setParameters(parameters);
        // setDisplayOrientation turns only the on-screen preview, while setOrientationHint below
        // stores a 270 degree rotation in the output file for playback.
        camera.setDisplayOrientation(90);
        try {
            camera.setPreviewTexture(mPreview.getSurfaceTexture());
        } catch (IOException e) {
            return false;
        }
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setOrientationHint(270);
        // MediaRecorder can only take a camera that this process has unlocked; releaseRecorder
        // locks it again afterwards.
        camera.unlock();
        mediaRecorder.setCamera(camera);
        // MediaRecorder needs its sources set before setProfile, and the profile and output file
        // set before prepare; other orders throw IllegalStateException.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setProfile(profile);
        videoFile = CameraHelper.getOutputMediaFile(2);
        if (videoFile == null) {
            return false;
        }
        mediaRecorder.setOutputFile(videoFile.getPath());
        try {
            mediaRecorder.prepare();
        } catch (IllegalStateException e) {
            releaseRecorder();
            return false;
        } catch (IOException e) {
            releaseRecorder();
            return false;
        }

        return true;
    }

    /**
     * Leaving the screen frees the recorder, then the camera. A recording still running is dropped
     * without upload, because the handler's stop branch needs a non-null mediaRecorder.
     */
    @Override
    protected void onPause() {
        super.onPause();
        releaseRecorder();
        releaseCamera();
    }

    /**
     * reset and release free the recorder, and the camera is locked back to this process. Assumes
     * camera is non-null whenever mediaRecorder is.
     */
    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            camera.lock();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * Applies the given visibility to the capture button and camera background and always shows
     * the progress arc; RecordTask passes View.INVISIBLE.
     */
    private void setRecordingVisibility(int rate) {
        captureButton.setVisibility(rate);
        ivBgCamera.setVisibility(rate);
        arcProgress.setVisibility(View.VISIBLE);
    }

    /**
     * A tap while recording stops early. If stop throws, as MediaRecorder does when no valid data
     * was recorded, the partial file is deleted; either way recorder and camera are released, and
     * only the handler path uploads.
     */
    private void toggleRecording() {
        if (recording) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                videoFile.delete();
            }
            releaseRecorder();
            camera.lock();
            recording = false;
            releaseCamera();
        } else {
            // The three nulls fill AsyncTask's unused Void parameters.
            new RecordTask().execute(null, null, null);
        }
    }

    /**
     * Runs on the main thread for each ProgressRunnable message; what carries the progress value
     * and obj the ArcProgress to update.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ArcProgress progressView = (ArcProgress) msg.obj;
            int progress = msg.what;
            progressView.setProgress(progress);
            // The message with progress 100 ends the recording, about five seconds in. The null
            // check skips this when a tap or onPause has already stopped the recorder.
            if (progress >= 100 && mediaRecorder != null) {
                try {
                    mediaRecorder.stop();
                } catch (RuntimeException e) {
                    videoFile.delete();
                }
                releaseRecorder();
                camera.lock();
                recording = false;
                releaseCamera();

                // Uploads under "file" and "face"; dealFilesUpload continues the chain once the
                // server answers.
                if (ValidationUtils.isNotNull(videoFile)) {
                    files.clear();
                    files.add(videoFile);
                    showDialog("正在上传");
                    presenter.uploadFiles(files, "file", "face");
                }
            }
        }
    };

    /**
     * Counts from 0 up to and including maxProgress, sleeping 50 ms before each message; with 100
     * that is 101 messages over about 5.05 seconds. It stops early once the activity is finishing.
     */
    class ProgressRunnable implements Runnable {

        private ArcProgress progressView;
        private double maxProgress;
        int progress = 0;

        public ProgressRunnable(ArcProgress progressView, double maxProgress) {
            this.progressView = progressView;
            this.maxProgress = maxProgress;
        }

        @Override
        public void run() {
            while (progress <= maxProgress) {
                if (isFinishing()) {
                    break;
                }
                // A fresh Message each time, because a sent message belongs to the queue and
                // cannot be reused.
                Message msg = new Message();
                msg.what = progress;
                msg.obj = progressView;
                SystemClock.sleep(50);
                handler.sendMessage(msg);
                progress++;
            }
        }
    }

    /**
     * The progress thread is started in onPostExecute, so the five-second count begins only after
     * doInBackground's start attempt has returned.
     */
    class RecordTask extends AsyncTask<Void, Void, Boolean> {
        // 后台任务执行前调用
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setRecordingVisibility(View.INVISIBLE);
        }

        // 后台执行任务
        @Override
        protected Boolean doInBackground(Void... voids) {
            if (prepareRecorder()) {
                try {
                    mediaRecorder.start();
                } catch (RuntimeException e) {
                    releaseRecorder();
                    return false;
                }
                // Set only after start succeeds, so toggleRecording never stops a recorder that
                // failed to start.
                recording = true;
                return true;
            } else {
                releaseRecorder();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // A failed start closes the screen.
            if (!success) {
                FaceIdentificationActivity.this.finish();
            }
            new Thread(new ProgressRunnable(arcProgress, 100)).start();
        }
    }

    /**
     * Shows the base class dialog with an empty message.
     */
    public void showDialog() {
        showDialog("");
    }

    /**
     * Any request failure dismisses the dialog and leaves the error display to CommonUtils.
     */
    @Override
    public void showError(String msg, Throwable e) {
        dismissDialog();
        CommonUtils.showRequestError(this, msg, e);
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    /**
     * After a successful verify application the result is polled through dealFaceQuery; any other
     * code only shows the server message.
     */
    @Override
    public void dealFaceApply(BaseBean baseBean) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
            presenter.queryFaceVerifyResult();
        } else {
            ToastUtils.getInstance().showToast(this, baseBean.getMessage());
        }
    }

    /**
     * Identity application results are not used on this screen.
     */
    @Override
    public void dealIdentifyApply(BaseBean baseBean) {

    }

    /**
     * Code "1" opens BorrowActivity with parameters. "0" brings back the capture button as a
     * retry. "2" queries again after 500 ms, repeating with no limit until another code arrives.
     * Anything else shows the server message.
     */
    @Override
    public void dealFaceQuery(BaseBean baseBean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength("1", baseBean.getCode())) {
            BorrowActivity.startActivity(FaceIdentificationActivity.this, parameters);
        } else if (ValidationUtils.equalsSameLength("0", baseBean.getCode())) {
            captureButton.setVisibility(View.VISIBLE);
            ToastUtils.getInstance().showToast(this, "认证失败，请重新认证");
            captureButton.setText("重新认证");
        } else if (ValidationUtils.equalsSameLength("2", baseBean.getCode())) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.queryFaceVerifyResult();
                }
            }, 500);
        } else {
            ToastUtils.getInstance().showToast(this, baseBean.getMessage());
        }
    }

    /**
     * A successful upload with at least one returned entry applies for verification with the first
     * entry and type "mp4"; an empty list makes no further request.
     */
    @Override
    public void dealFilesUpload(UploadFilesBean uploadFilesBean) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, uploadFilesBean.getCode())) {
            List<String> bean = uploadFilesBean.getData();
            if (ValidationUtils.isNotEmptyList(bean)) {
                presenter.applyFaceVerify("mp4", bean.get(0));
            }
        } else {
            ToastUtils.getInstance().showToast(this, uploadFilesBean.getMessage());
        }
    }

    /**
     * Shows each character of a four-character number in its own view, e.g. "4821" gives 4, 8, 2
     * and 1; any other length leaves the views unchanged.
     */
    @Override
    public void dealGetFaceNumber(FaceNumberBean faceNumberBean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, faceNumberBean.getCode())) {
            String faceNumber = faceNumberBean.getData().getRandomNumber();
            if (faceNumber.length() == 4) {
                tvNum1.setText(faceNumber.substring(0, 1));
                tvNum2.setText(faceNumber.substring(1, 2));
                tvNum3.setText(faceNumber.substring(2, 3));
                tvNum4.setText(faceNumber.substring(3, 4));
            }
        } else {
            ToastUtils.getInstance().showToast(this, faceNumberBean.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
