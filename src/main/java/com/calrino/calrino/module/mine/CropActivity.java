/*
 * Lets the user pan and zoom an image, given by a "uri" extra, inside a fixed crop frame, and on
 * confirm crops it to a file whose name is built from the current time in milliseconds. The crop
 * result arrives as a FlagHolder event on the main thread. A true flag returns the file name to
 * the caller with RESULT_OK and closes the screen; a false one shows a failure toast. EventBus
 * registration in configViews is paired with unregistration in onDestroy.
 */
package com.calrino.calrino.module.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.event.FlagHolder;
import com.calrino.calrino.module.mine.crop.CropIwaView;
import com.calrino.calrino.module.mine.crop.config.CropController;
import com.calrino.calrino.module.mine.crop.config.CropSettings;
import com.calrino.calrino.module.mine.crop.config.CropTask;
import com.calrino.calrino.module.mine.crop.source.CropIwaSource;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CropActivity extends BaseActivity {
    @BindView(R.id.photo_view)
    CropIwaView mPhotoView;
    @BindView(R.id.layout_title)
    LinearLayout mLayoutTitle;

    /**
     * Built once in initData with the file name, then reused for each confirm click.
     */
    private CropTask.Job cropTask;
    /**
     * Set only by getFileName; the same value goes into the crop job and into the result intent.
     */
    private String fileName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_crop;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
    }

    @Override
    public void configViews() {
        EventBus.getDefault().register(CropActivity.this);
        // The cast needs the title layout's parent to be a FrameLayout. The top margin equals the
        // status bar height so the title sits below it.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        layoutParams.topMargin = getStatusBarHeight();
        mLayoutTitle.setLayoutParams(layoutParams);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cropEvent(FlagHolder flagHolder) {
        dismissDialog();
        // enabled true means the crop succeeded: the caller gets the "fileName" extra with
        // RESULT_OK. Otherwise the dialog just closes and the screen stays open for another try.
        if (flagHolder.enabled) {
            Intent intent = new Intent();
            intent.putExtra("fileName", fileName);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.getInstance().showToast(CropActivity.this, "图片裁剪失败");
        }
    }

    /**
     * Not a plain getter: each call builds a new name, <current millis>.png, and overwrites the
     * field.
     */
    public String getFileName() {
        fileName = System.currentTimeMillis() + ".png";
        return fileName;
    }

    @Override
    public void attachView() {
    }

    @Override
    public void initData() {
        Uri uri = getIntent().getParcelableExtra("uri");
        mPhotoView.setImageUri(uri);

        CropController cropController = mPhotoView.getCropController();
        cropController.setSource(new CropIwaSource(mPhotoView.getCropController()));
        // The crop frame cannot be resized and the grid is hidden; the image itself can be scaled
        // and moved, down to a scale of 0.001.
        cropController.setResizable(false);
        cropController.setGridVisible(false);
        cropController.apply();
        CropSettings cropSettings = mPhotoView.getCropSettings();
        cropSettings.setScaleEnabled(true);
        cropSettings.setTranslateEnabled(true);
        cropSettings.setMinScale(0.001f);
        cropSettings.apply();
        cropTask = new CropTask.Job(getFileName());
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View view) {
        // Clicks are throttled per view id; a click that ClickThrottle refuses is dropped with no
        // feedback.
        if (ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {
                case R.id.btn_cancel:
                    finish();
                    break;

                case R.id.btn_confirm:
                    showDialog("图片处理中");
                    // The dialog shown here is closed in cropEvent when the result event arrives.
                    mPhotoView.crop(cropTask.build());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy pairs with the register call in configViews; without
        // it the bus would keep a reference to the finished activity.
        EventBus.getDefault().unregister(CropActivity.this);
    }
}
