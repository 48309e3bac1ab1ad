/*
 * Runs the product review screen for an order. It receives the order's items and order number
 * through the Intent, shows the first item, and lets an EventBus OffsetHolder switch to another
 * item chosen in CommentPopup. Up to three photos are gathered from the camera or the Matisse
 * album picker, and each one is compressed with Luban before it is added to selectedImages and
 * redrawn by CommentImageAdapter. Submitting sends the text and up to three Base64 images through
 * the presenter. On success, dealCommentOrder swaps the form for the success panel and sets the
 * flag that the back button later broadcasts.
 */
package com.calrino.calrino.module.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.event.CodeHolder;
import com.calrino.calrino.event.OffsetHolder;
import com.calrino.calrino.components.view.dialog.CommonIOSDialog;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.module.mine.adapter.CommentImageAdapter;
import com.calrino.calrino.module.mine.contract.CommentOrderCallback;
import com.calrino.calrino.module.mine.presenter.OrderCommentPresenter;
import com.calrino.calrino.module.mine.view.CommentPopup;
import com.calrino.calrino.network.bean.OrderListItem;
import com.calrino.calrino.util.ActivityStack;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.GlideImageEngine;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.KeyboardUtils;
import com.calrino.calrino.util.StorageUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Receives presenter results through CommentOrderCallback, and image add and delete actions from
 * CommentImageAdapter through OnImageActionListener.
 */
public class CommentActivity extends BaseRVActivity<OrderCommentPresenter> implements CommentOrderCallback, CommentImageAdapter.OnImageActionListener {
    @BindView(R.id.tv_common_title)
    TextView tvTitle;
    @BindView(R.id.tv_common_right)
    TextView tvRight;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.tv_comment_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.ll_comment_select)
    LinearLayout llSelect;
    @BindView(R.id.recycle_comment_image)
    RecyclerView recyclerView;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_comment_success)
    LinearLayout llCommentSuccess;
    @BindView(R.id.et_comment)
    EditText etComment;

    /**
     * Comes from the Intent extra "list". The popup and commentEvent index into it, so offsets
     * must be within its size.
     */
    private List<OrderListItem> orderItems;
    private String orderSn;
    /**
     * productId, mealProductId and productSkuId always describe the currently shown item. They are
     * set from item 0 in initData and replaced in commentEvent.
     */
    private int productId;
    private String mealProductId;
    private int productSkuId;
    /**
     * The picked and compressed images, in the order they finished compressing. Only the first
     * three are sent on submit.
     */
    private List<File> selectedImages = new ArrayList<File>(16);
    private CommentImageAdapter selectedImageAdapter;

    /**
     * Set after a successful submit. The back button reads it to decide whether to post
     * CodeHolder(5).
     */
    private boolean commentSubmitted = false;

    private CommentPopup commentPopup;
    /**
     * The target file for the current camera capture. It is kept across state saves so the result
     * handler for request 100 can still find it.
     */
    private File cameraFile;


    /**
     * 启动当前activity
     *
     * @param context Context
     */
    public static void startActivity(Context context, List<OrderListItem> orderItems, String orderSn) {
        // The list is cast to Serializable, so the caller must pass a List implementation that is
        // actually serializable, such as ArrayList.
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("list", (Serializable) orderItems);
        intent.putExtra("orderSn", orderSn);
        context.startActivity(intent);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.builder()
                .setModule(appComponent).build().injectCommentActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentEvent(OffsetHolder holder) {
        // A negative offset is ignored. A valid offset copies that item's name, ids and image into
        // the view and the fields that publishComment uses.
        if (holder.value >= 0) {
            tvGoodsInfo.setText(orderItems.get(holder.value).getProductName());
            productId = orderItems.get(holder.value).getProductId();
            mealProductId = orderItems.get(holder.value).getMealProductId();
            productSkuId = orderItems.get(holder.value).getProductSkuId();
            ImageLoader.getInstance().displayWithPlaceholder(this, ivComment, orderItems.get(holder.value).getProductImg(), R.drawable.default_image_square);
        }
    }

    @Override
    public void complete() {
        // Only hides the loading dialog. dealCommentOrder and showError also dismiss it on their
        // own paths.
        dismissDialog();
    }

    @Override
    public void configViews() {
        // This registration pairs with the unregister in onDestroy. It lets the popup's
        // OffsetHolder events reach commentEvent on the main thread.
        EventBus.getDefault().register(this);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarColor(R.color.color_status_bar);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.navigationBarColor(R.color.color_white);
        mImmersionBar.init();
        tvRight.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.title_comment);
        tvRight.setText(R.string.right_release);
    }

    @Override
    public void dealCommentOrder(BaseBean baseBean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
            // Success hides the release button and the form, so a second submission is not
            // possible from this screen.
            commentSubmitted = true;
            tvRight.setVisibility(View.GONE);
            llComment.setVisibility(View.GONE);
            llCommentSuccess.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.getInstance().showToast(this, baseBean.getMessage());
        }
    }

    @Override
    public void initData() {
        orderItems = (List<OrderListItem>) getIntent().getSerializableExtra("list");
        orderSn = getIntent().getStringExtra("orderSn");
        // When no list was passed, the header stays empty and selectedImageAdapter stays null.
        if (ValidationUtils.isNotNull(orderItems)) {
            productId = orderItems.get(0).getProductId();
            mealProductId = orderItems.get(0).getMealProductId();
            productSkuId = orderItems.get(0).getProductSkuId();
            ImageLoader.getInstance().displayWithPlaceholder(this, ivComment, orderItems.get(0).getProductImg(), R.drawable.default_image_square);

            tvGoodsInfo.setText(orderItems.get(0).getProductName());
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);

            // The 3 matches the three picture slots that publishComment receives.
            selectedImageAdapter = new CommentImageAdapter(this, 3);
            selectedImageAdapter.setListener(this);
            recyclerView.setAdapter(selectedImageAdapter);

            // Hands the same list instance to the adapter. The activity then calls setImages again
            // after every change so the adapter redraws.
            selectedImageAdapter.setImages(selectedImages);

            // With a single item there is nothing to switch to, so the item selector is hidden.
            if (orderItems.size() == 1) {
                llSelect.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled camera or picker results are dropped before
        // either branch runs.
        if (-1 != resultCode) return;
        switch (requestCode) {
            // Request 100 comes from openCamera. The capture is expected in cameraFile, and
            // nothing happens if the camera did not write the file.
            case 100:
                if (cameraFile.exists()) {
                    //通知系统扫描新文件
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(cameraFile)));

                    // Luban compresses the photo asynchronously. Only onSuccess adds the
                    // compressed file, and a failure shows a toast and reports the exception to
                    // Bugly.
                    Luban.Builder builder = Luban.with(this);
                    builder.load(cameraFile);
                    builder.setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            selectedImages.add(file);
                            selectedImageAdapter.setImages(selectedImages);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.getInstance().showToast(CommentActivity.this, "图片压缩失败");
                            CrashReport.postCatchedException(e);
                        }
                    });
                    builder.launch();
                }
                break;
            // Request 200 comes from openAlbum. A null Intent returns without touching the list.
            case 200:
                if (!ValidationUtils.isNotNull(data)) return;
                List<Uri> uris = Matisse.obtainResult(data);
                // Each picked Uri is converted to a File and compressed separately. Results are
                // appended as each compression finishes, so their order can differ from the pick
                // order.
                for (int j = 0; j < uris.size(); j++) {
                    Luban.Builder builder = Luban.with(this);
                    builder.load(StorageUtils.getFileFromUri(uris.get(j), this));
                    builder.setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            selectedImages.add(file);
                            selectedImageAdapter.setImages(selectedImages);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.getInstance().showToast(CommentActivity.this, "图片压缩失败");
                            CrashReport.postCatchedException(e);
                        }
                    });
                    builder.launch();
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ll_common_back, R.id.ll_comment_select, R.id.tv_common_right, R.id.tv_comment_back_home})
    public void onClick(View view) {
        KeyboardUtils.hideKeyboard(this);
        switch (view.getId()) {
            case R.id.ll_common_back:
                // Leaving this screen also closes the order detail screen if its static instance
                // is still set.
                if (ValidationUtils.isNotNull(OrderDetailActivity.instance)) {
                    OrderDetailActivity.instance.finish();
                }
                if (commentSubmitted) {
                    // The event is posted only after a successful review, so listeners are
                    // notified only when something was actually published.
                    EventBus.getDefault().post(new CodeHolder(5));
                }
                finish();
                break;
            case R.id.ll_comment_select:
                // The popup is built once, on first use, and then reshown with the same item list.
                if (ValidationUtils.isNull(commentPopup)) {
                    commentPopup = new CommentPopup(this, orderItems, getStatusBarHeight());
                    commentPopup.setOutsideTouchable(false);
                    commentPopup.setPopupGravity(Gravity.NO_GRAVITY);
                }
                commentPopup.showPopupWindow();
                break;
            case R.id.tv_comment_back_home:
                // Finishes every other activity in ActivityStack, which leaves this one as the
                // remaining screen.
                ActivityStack.getInstance().finishOthers();
                break;
            case R.id.tv_common_right:
                // 提交评论按钮
                String commentContent = etComment.getText().toString();
                // Blocks empty text before any image encoding or network work. Images alone cannot
                // be submitted.
                if (ValidationUtils.isEmpty(commentContent)) {
                    ToastUtils.getInstance().showToast(this, "请输入商品评价");
                    return;
                }
                showDialog();
                // orderSn, mealProductId, productId, productSkuId, comment, pic1, pic2, pic3
                presenter.publishComment(
                        orderSn, mealProductId, productId, productSkuId,
                        commentContent,
                        selectedImages.size() > 0 ? StorageUtils.encodeFileToBase64(selectedImages.get(0)) : "",
                        selectedImages.size() > 1 ? StorageUtils.encodeFileToBase64(selectedImages.get(1)) : "",
                        selectedImages.size() > 2 ? StorageUtils.encodeFileToBase64(selectedImages.get(2)) : ""
                );
                break;
            default:
                break;
        }
    }

    @Override
    public void onDelete(int position) {
        // The position comes from the adapter and must be a valid index into selectedImages.
        selectedImages.remove(position);
        selectedImageAdapter.setImages(selectedImages);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this call the EventBus default instance would keep a reference to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // If the process is killed while the camera app is open, this path lets
        // onRestoreInstanceState rebuild cameraFile before the result arrives.
        if (cameraFile != null) {
            outState.putString("cameraFile", cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("cameraFile");
        if (path != null) {
            cameraFile = new File(path);
        }
    }

    @Override
    public void onUpLoad() {
        // Camera and storage permissions are requested together. The camera and album choice
        // dialog appears in hasPermission, and a denial only shows a toast.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        new CommonIOSDialog(CommentActivity.this) {
                            @Override
                            public void onCancelClick() {
                                super.onCancelClick();
                            }

                            @Override
                            public void onFirstClick() {
                                // The first option opens the camera and the second opens the
                                // album. Cancel only closes the dialog.
                                super.onFirstClick();
                                openCamera();
                            }

                            @Override
                            public void onSecondClick() {
                                super.onSecondClick();
                                openAlbum();
                            }
                        }.show();
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        ToastUtils.getInstance().showToast(CommentActivity.this, "获取权限失败");
                    }
                });
    }

    public void showDialog() {
        this.showDialog("");
    }

    @Override
    public void showError(String tag, Throwable e) {
        dismissDialog();
        // Stops the loading dialog and delegates the error message to CommonUtils. The form stays
        // as it was, so the user can retry.
        CommonUtils.showRequestError(this, tag, e);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    private void openCamera() {
        // The file name is built from the current time in milliseconds with a .jpg suffix. The
        // path is kept in cameraFile for the result of request 100.
        cameraFile = StorageUtils.getFilesFile(System.currentTimeMillis() + ".jpg", this);
        Intent manager = StorageUtils.createCaptureIntent(cameraFile);
        startActivityForResult(manager, 100);
    }

    private void openAlbum() {
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(3 - selectedImages.size())
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))// 图片显示表格的大小
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 图像选择和预览活动所需的方向
                .thumbnailScale(0.85f)// 缩放比例
                .imageEngine(new GlideImageEngine())// 使用的图片加载引擎
                .theme(R.style.Matisse_Zhihu)
                .forResult(200);// 设置作为标记的请求码
    }
}
