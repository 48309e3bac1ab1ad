/*
 * Shows a screen with a white status bar and a back button that hides the keyboard and closes it.
 * dealAddAddress handles a request result: on the success code it shows a toast, posts IntParam(0)
 * on the default EventBus and finishes, and on other codes it shows the server's message.
 * showError and complete close the loading dialog.
 */
package com.calrino.calrino.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.event.IntParam;
import com.calrino.calrino.module.mine.presenter.SimplePresenter;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.KeyboardUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>类描述：借款中心借款界面<p>
 */
public class BorrowActivity extends BaseRVActivity<SimplePresenter> implements LoadView {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Puts the caller's string under "parameter", which initData reads back.
     */
    public static void startActivity(Context context, String parameter) {
        Intent intent = new Intent(context, BorrowActivity.class);
        intent.putExtra("parameter", parameter);
        context.startActivity(intent);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectBorrowActivity(this);
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void configViews() {
        // fitsSystemWindows keeps content below the status bar; white bars with dark icons.
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarColor(R.color.colorWhite);
        mImmersionBar.navigationBarColor(R.color.colorWhite);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();
    }

    /**
     * Closes the loading dialog before checking the code, so it closes whether the result is
     * success or failure.
     */
    public void dealAddAddress(BaseBean addressIdBean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, addressIdBean.getCode())) {
            ToastUtils.getInstance().showToast(this, "添加成功");
            EventBus.getDefault().post(new IntParam(0));
            finish();
        } else {
            ToastUtils.getInstance().showToast(this, addressIdBean.getMessage());
        }
    }

    @Override
    public void initData() {
        // Reads the "parameter" extra, which is null when absent.
        String parameter = getIntent().getStringExtra("parameter");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_borrow;
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // The keyboard is hidden before the throttle check, so it closes even when the click
        // itself is dropped.
        KeyboardUtils.hideKeyboard(this);
        if (!ClickThrottle.allowClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public void showDialog() {
        showDialog("");
    }

    @Override
    public void showError(String string, Throwable throwable) {
        // Closes the loading dialog, then passes the message and throwable to CommonUtils for
        // display.
        dismissDialog();
        CommonUtils.showRequestError(this, string, throwable);
    }
}
