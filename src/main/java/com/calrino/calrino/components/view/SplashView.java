package com.calrino.calrino.components.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calrino.calrino.network.bean.GuidanceData;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;

/**
 * Full-screen advert laid over the activity for a number of seconds, with a skip button that
 * counts down. An advert with a link can be tapped.
 */
public class SplashView extends FrameLayout {

    private final TextView skipView;
    private final AdListener listener;
    private int secondsLeft;
    private boolean finished;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                finish(false);
            } else {
                skipView.setText("跳过 " + secondsLeft);
                postDelayed(this, 1000);
            }
        }
    };

    private SplashView(Context context, int seconds, GuidanceData.DataBean dataBean, AdListener listener) {
        super(context);
        this.listener = listener;
        this.secondsLeft = seconds;
        setBackgroundColor(Color.WHITE);

        ImageView adView = new ImageView(context);
        adView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(dataBean.getImgUrl()).into(adView);
        if (ValidationUtils.isNotEmpty(dataBean.getHttpUrl())) {
            adView.setOnClickListener(v -> finish(true));
        }
        addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        skipView = new TextView(context);
        skipView.setText("跳过 " + seconds);
        skipView.setTextColor(Color.WHITE);
        skipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        skipView.setBackgroundColor(0x66000000);
        int padding = UiUtils.dipToPx(context, 8);
        skipView.setPadding(padding * 2, padding, padding * 2, padding);
        skipView.setOnClickListener(v -> finish(false));
        LayoutParams skipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        skipParams.setMargins(0, UiUtils.dipToPx(context, 36), padding * 2, 0);
        addView(skipView, skipParams);
    }

    /**
     * Lays the advert over the activity's content for the given seconds.
     */
    public static void show(Activity activity, int seconds, GuidanceData.DataBean dataBean, AdListener listener) {
        SplashView splashView = new SplashView(activity, seconds, dataBean, listener);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(splashView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        splashView.postDelayed(splashView.tick, 1000);
    }

    /**
     * A tap on the advert reports onAdClick; the end of the time or a skip reports onAdFinish.
     */
    private void finish(boolean clickAd) {
        if (finished) return;
        finished = true;
        removeCallbacks(tick);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (clickAd) {
            listener.onAdClick();
        } else {
            listener.onAdFinish(false);
        }
    }

    public interface AdListener {
        void onAdClick();

        void onAdFinish(boolean clickAd);
    }
}
