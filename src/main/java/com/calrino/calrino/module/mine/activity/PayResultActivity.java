/*
 * Shows the outcome of a payment from the extras that startActivity puts into the intent: an icon,
 * a success or failure line and the amount, with buttons that go back, open the order list or
 * return to the home tab.
 */
package com.calrino.calrino.module.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.event.PageHolder;
import com.calrino.calrino.util.ActivityStack;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.NumberMath;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付结果
 */
public class PayResultActivity extends BaseActivity {

    TextView tvTitle;
    ImageView ivResultIcon;
    TextView tvResult;
    TextView tvPayMoney;

    /**
     * type is the polled pay status as PaySelectActivity reports it: "1" paid, "2" failed (the
     * same codes as ConfirmOrderActivity.dealPayStatus); status travels along as the caller gives it.
     */
    public static void startActivity(Activity activity, String type, int status, double payMoney) {
        Intent intent = new Intent(activity, PayResultActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        intent.putExtra("payMoney", payMoney);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.builder().setModule(appComponent).build().injectPayResultActivity(this);
    }

    @Override
    public void attachView() {
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        tvTitle = findViewById(R.id.tv_title);
        ivResultIcon = findViewById(R.id.iv_result_icon);
        tvResult = findViewById(R.id.tv_result);
        tvPayMoney = findViewById(R.id.tv_pay_money);
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
        findViewById(R.id.tv_to_order).setOnClickListener(this::onClick);
        findViewById(R.id.tv_to_home).setOnClickListener(this::onClick);
        tvTitle.setText("支付结果");
    }

    @Override
    public void initData() {
        // Any type other than "1", a missing extra included, shows the failure icon and text; the
        // status extra is stored by startActivity but never read here.
        boolean paid = "1".equals(getIntent().getStringExtra("type"));
        // A missing amount reads as 0; the value is shown after the ¥ sign as
        // NumberMath.formatMoney formats it.
        double payMoney = getIntent().getDoubleExtra("payMoney", 0);
        ivResultIcon.setImageResource(paid ? R.mipmap.register_success : R.mipmap.register_failed);
        tvResult.setText(paid ? "支付成功" : "支付失败");
        tvPayMoney.setText("¥" + NumberMath.formatMoney(payMoney));
    }

    public void onClick(View view) {
        if (ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.tv_to_order:
                    // Opens the order list with argument 0 and closes this screen, so going back
                    // from the list skips the result page.
                    MyOrderActivity.startActivity(this, 0);
                    finish();
                    break;
                case R.id.tv_to_home:
                    // Every screen but the main one closes, and the main screen shows the home tab.
                    ActivityStack.getInstance().finishOthers();
                    EventBus.getDefault().post(new PageHolder(0));
                    break;
                default:
                    break;
            }
        }
    }
}
