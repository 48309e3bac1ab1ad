/*
 * Covers the activity's decor view with a full-window ad image and a skip label. A main-thread
 * Handler reruns countdown once a second. show builds the view, attaches it and runs the first
 * tick at once. Either the end of the countdown or a tap on the skip label calls finish, and the
 * finished flag lets only the first of them act.
 */
package com.calrino.calrino.components.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calrino.calrino.network.bean.GuidanceData;
import com.calrino.calrino.util.UiUtils;

/**
 * 启动广告: 铺满整个窗口显示广告图, 右上角 "跳过 N" 倒数秒数; 倒数结束或点击跳过时移除自身并回调
 * onAdFinish(是否点过广告). 点击广告图只回调 onAdClick, 是否离开由调用方决定; 调用方已 finish 时不再回调.
 */
public class SplashView extends FrameLayout {

    public interface AdListener {
        void onAdClick();

        void onAdFinish(boolean clickAd);
    }

    private final Activity activity;
    private final AdListener listener;
    private final TextView tvSkip;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int secondsLeft;
    private boolean clickAd;
    private boolean finished;

    private final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            // Example with 3 seconds: ticks at 0 s, 1 s and 2 s show 3, 2 and 1, and the tick at 3
            // s finds 0 and finishes, so the ad stays about three seconds. With 0 seconds the
            // first tick finishes inside show itself.
            if (secondsLeft <= 0) {
                finish();
                return;
            }
            tvSkip.setText("跳过 " + secondsLeft);
            secondsLeft--;
            // The tick reposts itself; the chain ends when finish or a detach removes the pending
            // callback.
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Private, so a view comes only from show, which attaches it and starts the countdown.
     */
    private SplashView(Activity activity, int seconds, GuidanceData.DataBean dataBean, AdListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.secondsLeft = seconds;

        ImageView ivAd = new ImageView(activity);
        ivAd.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ivAd, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Glide.with(activity).load(dataBean.getImgUrl()).into(ivAd);
        ivAd.setOnClickListener(v -> {
            // A tap on the ad does not stop the countdown; it only records the click, which
            // onAdFinish reports later.
            clickAd = true;
            listener.onAdClick();
        });

        tvSkip = new TextView(activity);
        tvSkip.setTextColor(Color.WHITE);
        // The skip label sits on translucent black.
        tvSkip.setBackgroundColor(0x66000000);
        int padding = UiUtils.dipToPx(activity, 8);
        // Horizontal padding is twice the vertical, about 16 dp by 8 dp.
        tvSkip.setPadding(padding * 2, padding, padding * 2, padding);
        LayoutParams skipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END);
        skipParams.topMargin = UiUtils.dipToPx(activity, 32);
        skipParams.rightMargin = UiUtils.dipToPx(activity, 16);
        addView(tvSkip, skipParams);
        tvSkip.setOnClickListener(v -> finish());
    }

    public static void show(Activity activity, int seconds, GuidanceData.DataBean dataBean, AdListener listener) {
        SplashView splashView = new SplashView(activity, seconds, dataBean, listener);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(splashView,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Running the first tick now makes the label show the full count at once instead of after
        // a second.
        splashView.countdown.run();
    }

    private void finish() {
        if (finished) return;
        finished = true;
        // Cancels the next tick so the countdown does not run on after the view is gone.
        handler.removeCallbacks(countdown);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // If the activity is already finishing, the view is still removed but no callback fires.
        if (!activity.isFinishing()) {
            listener.onAdFinish(clickAd);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks if the view leaves the window some other way, such as the activity being
        // destroyed. finish then never runs, so onAdFinish is not called.
        handler.removeCallbacks(countdown);
    }
}
