package com.calrino.calrino.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.calrino.calrino.BaseApplication;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.components.view.dialog.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of every screen: inflates the layout, binds its views, lets the screen inject itself from
 * the app component, then configures the views and loads the data.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Status and navigation bar settings; each screen sets its colours and calls init().
     */
    protected ImmersionBar mImmersionBar;

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife binds, because binding looks the views up
        // in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        // Injection happens after binding and before the hooks that follow, so those hooks can use
        // both the views and the injected objects.
        injectComponent(BaseApplication.getInstance().getAppComponent());
        attachView();
        configViews();
        initData();
    }

    public abstract int getLayoutId();

    protected abstract void injectComponent(AppComponent appComponent);

    public abstract void attachView();

    public abstract void configViews();

    public abstract void initData();

    /**
     * At most one loading dialog shows at a time; a call made while one is showing keeps the first
     * message.
     */
    public void showDialog(String message) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new LoadingDialog(this, message);
        loadingDialog.show();
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public int getStatusBarHeight() {
        return ImmersionBar.getStatusBarHeight(this);
    }

    /**
     * The screens have no swipe-back gesture, so there is nothing to switch off.
     */
    public void setSwipeBackEnable(boolean enable) {
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity goes, since a dialog still showing leaks its window.
        dismissDialog();
        super.onDestroy();
    }
}
