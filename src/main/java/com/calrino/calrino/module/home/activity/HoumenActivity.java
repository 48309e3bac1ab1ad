/*
 * Lets the user store an address string: configViews fills the edit field with any address saved
 * through AppPrefs. Each tappable row or button opens a CommonDialog quoting the address it would
 * apply. Confirming stores that string with AppPrefs.saveCustomUrl, erases the saved UserData and
 * token entries, finishes the activities tracked by ActivityStack and ends the process with
 * System.exit(0). Injection, attachView and initData do nothing here, so configViews holds all
 * setup.
 */
package com.calrino.calrino.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.components.view.dialog.CommonDialog;
import com.calrino.calrino.util.ActivityStack;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.ValidationUtils;

public class HoumenActivity extends BaseActivity {


    @BindView(R.id.centerText)
    TextView centerText;
    @BindView(R.id.et_custom_url)
    EditText etCustomUrl;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_test_url)
    TextView tvTestUrl;
    @BindView(R.id.tv_test_url2)
    TextView tvTestUrl2;
    @BindView(R.id.tv_test_ur2)
    TextView tvTestUr2;
    @BindView(R.id.tv_online_url)
    TextView tvOnlineUrl;


    public static void startActivity(Context context) {
        final Intent intent = new Intent(context, HoumenActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {

    }

    @Override
    public void attachView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_houmen;
    }

    @Override
    public void initData() {

    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.color_white).statusBarDarkFont(true).navigationBarColor(R.color.color_white).init();
        centerText.setText("目录");
        // Pre-fills the field with the last saved address; when none is saved, the layout's own
        // text stays.
        String customUrl = AppPrefs.getCustomUrl(this);
        if (ValidationUtils.isNotEmpty(customUrl)) {
            etCustomUrl.setText(customUrl);
        }
        etCustomUrl.requestFocus();
    }


    /**
     * The case labels must stay equal to the ids bound in HoumenActivity_ViewBinding.
     */
    @OnClick({R.id.rlBack, R.id.btn_ok, R.id.ll_test_url, R.id.tv_test_url2, R.id.ll_test_ur2, R.id.ll_online_url})
    public void onClick(View view) {
        // A throttled tap only opens a dialog; nothing is saved until the dialog's right-hand
        // button is pressed.
        if (ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {
                case R.id.rlBack:
                    finish();
                    break;
                case R.id.btn_ok:
                    // The text is read at tap time, so editing the field while the dialog is open
                    // does not change what gets saved.
                    String customUrl = etCustomUrl.getText().toString();
                    CommonDialog.Builder builder = new CommonDialog.Builder(this);
                    builder.setFirstContent("是否将服务器地址设置为" + customUrl);
                    builder.setRightClickListener(view1 -> applyCustomUrl(customUrl, view1));
                    builder.show();
                    break;
                // For this row the click target is ll_test_url, but the address comes from
                // tvTestUrl; tv_test_url2, by contrast, is its own click target.
                case R.id.ll_test_url:
                    String tvTestUrlStr = tvTestUrl.getText().toString();
                    CommonDialog.Builder builder1 = new CommonDialog.Builder(this);
                    builder1.setFirstContent("是否将服务器地址设置为" + tvTestUrlStr);
                    builder1.setRightClickListener(view1 -> applyTestUrl1(tvTestUrlStr, view1));
                    builder1.show();
                    break;
                case R.id.tv_test_url2:
                    String tvTestUrl2Str = tvTestUrl2.getText().toString();
                    CommonDialog.Builder builder2 = new CommonDialog.Builder(this);
                    builder2.setFirstContent("是否将服务器地址设置为" + tvTestUrl2Str);
                    builder2.setRightClickListener(view1 -> applyTestUrl2(tvTestUrl2Str, view1));
                    builder2.show();
                    break;
                case R.id.ll_test_ur2:
                    String tvTestUr2Str = tvTestUr2.getText().toString();
                    CommonDialog.Builder builder3 = new CommonDialog.Builder(this);
                    builder3.setFirstContent("是否将服务器地址设置为" + tvTestUr2Str);
                    builder3.setRightClickListener(view1 -> applyTestUrl3(tvTestUr2Str, view1));
                    builder3.show();
                    break;
                // The online entry follows the same pattern, reading tvOnlineUrl when
                // ll_online_url is tapped.
                case R.id.ll_online_url:
                    String tv_online_urlStr = tvOnlineUrl.getText().toString();
                    CommonDialog.Builder builder4 = new CommonDialog.Builder(this);
                    builder4.setFirstContent("是否将服务器地址设置为" + tv_online_urlStr);
                    builder4.setRightClickListener(view1 -> applyOnlineUrl(tv_online_urlStr, view1));
                    builder4.show();
                    break;
            }
        }
    }

    /**
     * All five apply methods save the chosen string and then call clearSessionAndExit; they differ
     * only in which row led to them.
     */
    private void applyOnlineUrl(String customUrl, View view) {
        AppPrefs.saveCustomUrl(this, customUrl);
        clearSessionAndExit();
    }

    private void applyTestUrl3(String customUrl, View view) {
        AppPrefs.saveCustomUrl(this, customUrl);
        clearSessionAndExit();
    }

    private void applyTestUrl2(String customUrl, View view) {
        AppPrefs.saveCustomUrl(this, customUrl);
        clearSessionAndExit();
    }

    private void applyTestUrl1(String customUrl, View view) {
        AppPrefs.saveCustomUrl(this, customUrl);
        clearSessionAndExit();
    }

    private void applyCustomUrl(String customUrl, View view) {
        AppPrefs.saveCustomUrl(this, customUrl);
        clearSessionAndExit();
    }

    /**
     * The saved UserData and token entries are erased before the process ends, so the next start
     * finds no stored login alongside the new address. Activities are finished before
     * System.exit(0) terminates the process, and nothing placed after that call would run.
     */
    private void clearSessionAndExit() {
        AppPrefs.clearSaved("UserData", this);
        AppPrefs.clearSaved("token", this);
        ActivityStack.getInstance().finishAllSafely();
        System.exit(0);
    }

}
