/*
 * Collects photos of both sides of an identity card, uploads each through FaceVerifyPresenter as
 * soon as it is taken, and then submits the two returned paths for identification. Tapping a card
 * area opens IDCardCamera with request code 1 or 2. onActivityResult shows the photo, records the
 * side in side and starts the upload, and dealFilesUpload stores the returned path for that side
 * and shows a success or failure mark. Confirm sends the stored paths through applyIdentify, and
 * dealIdentifyApply moves on to FaceIdentificationActivity with the same parameters.
 */
package com.calrino.calrino.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.module.mine.contract.FaceIdentifyCallback;
import com.calrino.calrino.module.mine.presenter.FaceVerifyPresenter;
import com.calrino.calrino.network.bean.FaceNumberBean;
import com.calrino.calrino.network.bean.UploadFilesBean;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.wildma.idcardcamera.camera.IDCardCamera;
import com.wildma.idcardcamera.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 实名认证
 */
public class IdentificationActivity extends BaseRVActivity<FaceVerifyPresenter>
        implements FaceIdentifyCallback {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_id_card_z)
    RelativeLayout rlIdCardZ;
    @BindView(R.id.rl_id_card_f)
    RelativeLayout rlIdCardF;
    @BindView(R.id.iv_id_card_z)
    ImageView ivIdCardZ;
    @BindView(R.id.iv_id_card_f)
    ImageView ivIdCardF;
    @BindView(R.id.rl_card_result_front)
    LinearLayout rlCardResultFront;
    @BindView(R.id.tv_card_result_front)
    TextView tvCardResultFront;
    @BindView(R.id.iv_card_result_front)
    ImageView ivCardResultFront;
    @BindView(R.id.rl_card_result_back)
    LinearLayout rlCardResultBack;
    @BindView(R.id.tv_card_result_back)
    TextView tvCardResultBack;
    @BindView(R.id.iv_card_result_back)
    ImageView ivCardResultBack;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * frontPath and backPath hold the first path returned by each side's upload; parameters is
     * passed on unchanged to FaceIdentificationActivity.
     */
    private String backPath, frontPath, parameters;
    private File backFile, frontFile;
    private List<File> files = new ArrayList<>();
    /**
     * Side of the upload in flight: 1 for rl_id_card_z, 2 for rl_id_card_f. Only the latest
     * request is kept, so dealFilesUpload credits a result to the side photographed last.
     */
    private int side;
    /**
     * Result icon and text as first laid out, shown again after a successful upload.
     */
    private Drawable frontResultIcon, backResultIcon;
    private CharSequence frontResultText, backResultText;

    public static void startActivity(Context context, String parameters) {
        Intent intent = new Intent(context, IdentificationActivity.class);
        intent.putExtra("parameters", parameters);
        context.startActivity(intent);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.builder().setModule(appComponent).build()
                .injectIdentificationActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identification;
    }

    @Override
    public void configViews() {
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorWhite)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorWhite)
                .init();

        tvTitle.setText(R.string.title_identification);
    }

    @Override
    public void initData() {
        parameters = getIntent().getStringExtra("parameters");
        // Read before any upload changes them, so dealFilesUpload can restore the original look
        // after an earlier failure.
        frontResultIcon = ivCardResultFront.getDrawable();
        backResultIcon = ivCardResultBack.getDrawable();
        frontResultText = tvCardResultFront.getText();
        backResultText = tvCardResultBack.getText();

        // 身份证框高度为可用宽度的0.6倍
        int width = UiUtils.getScreenWidth(this) - UiUtils.dipToPx(this, 24.0F);
        // E.g. a 1080 px wide screen with 24 dp at density 3 (72 px) gives width 1008 and height
        // 0.6 × 1008 = 604.8, turned into an int by NumberMath.
        int height = NumberMath.multiplyToInt(0.6, width);
        ViewGroup.LayoutParams layZ = rlIdCardZ.getLayoutParams();
        layZ.height = height;
        rlIdCardZ.setLayoutParams(layZ);
        ViewGroup.LayoutParams layF = rlIdCardF.getLayoutParams();
        layF.height = height;
        rlIdCardF.setLayoutParams(layF);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only IDCardCamera's own result code is handled; an empty image path returns without
        // changing anything.
        if (resultCode == IDCardCamera.RESULT_CODE) {
            String path = IDCardCamera.getImagePath(data);
            if (ValidationUtils.isEmpty(path)) {
                return;
            }
            // Request codes match the openCamera calls in onClick: 1 for the rl_id_card_z area, 2
            // for rl_id_card_f.
            if (requestCode == 1) {
                ivIdCardZ.setImageBitmap(BitmapFactory.decodeFile(path));
                frontFile = new File(path);
                // Each upload sends one photo, so the shared list is cleared first.
                files.clear();
                if (ValidationUtils.isNotNull(frontFile)) {
                    files.add(frontFile);
                }
                side = 1;
                showDialog("上传中");
                // Uploads under "image" and "ocr"; the answer arrives in dealFilesUpload.
                presenter.uploadFiles(files, "image", "ocr");
            } else if (requestCode == 2) {
                ivIdCardF.setImageBitmap(BitmapFactory.decodeFile(path));
                backFile = new File(path);
                files.clear();
                if (ValidationUtils.isNotNull(backFile)) {
                    files.add(backFile);
                }
                side = 2;
                showDialog("上传中");
                presenter.uploadFiles(files, "image", "ocr");
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_id_card_z, R.id.rl_id_card_f, R.id.tv_confirm})
    public void onClick(View view) {
        if (!ClickThrottle.allowClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_id_card_z:
                IDCardCamera.create(this).openCamera(1);
                break;
            case R.id.rl_id_card_f:
                IDCardCamera.create(this).openCamera(2);
                break;
            case R.id.tv_confirm:
                showDialog();
                // Paths go back first, then front; either is still null if its side has not been
                // uploaded successfully.
                presenter.applyIdentify(backPath, frontPath);
                break;

            default:
                break;
        }
    }

    public void showDialog() {
        showDialog("");
    }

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
     * Face verification and face number results are not used on this screen.
     */
    @Override
    public void dealFaceApply(BaseBean baseBean) {

    }

    @Override
    public void dealFaceQuery(BaseBean baseBean) {

    }

    /**
     * On success it stores the first returned path for the current side and puts back the saved
     * icon and text; once both paths are non-empty the confirm background changes. On failure the
     * current side shows the error icon and a retry message, and its stored path keeps its earlier
     * value.
     */
    @Override
    public void dealFilesUpload(UploadFilesBean uploadFilesBean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, uploadFilesBean.getCode())) {
            List<String> bean = uploadFilesBean.getData();
            if (side == 1) {
                frontPath = bean.get(0);
                rlCardResultFront.setVisibility(View.VISIBLE);
                ivCardResultFront.setImageDrawable(frontResultIcon);
                tvCardResultFront.setText(frontResultText);
            } else if (side == 2) {
                backPath = bean.get(0);
                rlCardResultBack.setVisibility(View.VISIBLE);
                ivCardResultBack.setImageDrawable(backResultIcon);
                tvCardResultBack.setText(backResultText);
            }
            if (ValidationUtils.isNotEmpty(frontPath) && ValidationUtils.isNotEmpty(backPath)) {
                tvConfirm.setBackgroundResource(R.drawable.rec_corner_bg);
            }

        } else {
            ToastUtils.getInstance().showToast(this, uploadFilesBean.getMessage());
            if (side == 1) {
                rlCardResultFront.setVisibility(View.VISIBLE);
                ivCardResultFront.setImageResource(R.mipmap.identify_result_error);
                tvCardResultFront.setText("上传失败，点击重新上传");
            } else if (side == 2) {
                rlCardResultBack.setVisibility(View.VISIBLE);
                ivCardResultBack.setImageResource(R.mipmap.identify_result_error);
                tvCardResultBack.setText("上传失败，点击重新上传");
            }
        }
    }

    /**
     * Both outcomes open FaceIdentificationActivity; only success first clears IDCardCamera's
     * cached files, and failure also shows the server message.
     */
    @Override
    public void dealIdentifyApply(BaseBean baseBean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
            FileUtils.clearCache(this);
            FaceIdentificationActivity.startActivity(this, parameters);
        } else {
            ToastUtils.getInstance().showToast(this, baseBean.getMessage());
            FaceIdentificationActivity.startActivity(this, parameters);
        }
    }

    @Override
    public void dealGetFaceNumber(FaceNumberBean faceNumberBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
