/*
 * Counts down on a verification-code button. On each tick it locks the button and shows the
 * remaining whole seconds. When the countdown ends it restores the button text, clickability and
 * the caller's idle color, unless dark style is set. A registered listener is told about every
 * tick and about the end.
 */
package com.calrino.calrino.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.calrino.calrino.R;

/**
 * 验证码定时器
 */
public class VerifyCodeTimer extends CountDownTimer {
    /**
     * This is the button whose text, color and clickability the timer changes on each tick and at
     * the end.
     */
    private TextView textView;
    //是否使用深色样式，深色样式结束时不恢复按钮
    private boolean useDarkColor;
    private TimerListener listener;
    private String idleColor;

    /**
     * idleColor must be a string Color.parseColor accepts, such as "#RRGGBB"; otherwise onFinish
     * throws IllegalArgumentException.
     */
    public VerifyCodeTimer(TextView textView, long millisInFuture, long countDownInterval,String idleColor) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.idleColor = idleColor;
    }

    /**
     * 设置是否使用深色样式
     */
    public void setUseDarkColor(boolean use) {
        useDarkColor = use;
    }

    /**
     * 设置时间变化监听器
     */
    public void setTickListener(TimerListener l) {
        listener = l;
    }

    @Override
    public void onFinish() {
        // The listener gets (true, 0) before the button is reset.
        if (listener != null) {
            listener.onTimeChanged(true, 0);
        }
        if (!useDarkColor) {
            textView.setText(R.string.get_verify_code);     //获取验证码
            textView.setClickable(true);
            textView.setTextColor(Color.parseColor(idleColor));
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            // Seconds are truncated, so 59,800 ms left shows "59s" and is reported as 59.
            listener.onTimeChanged(false, millisUntilFinished / 1000);
        }
        textView.setClickable(false);
        textView.setText(String.valueOf(millisUntilFinished / 1000) + "s");
        // Dark style changes only the tick color here; in onFinish it also skips restoring the
        // button.
        if (useDarkColor) {
            textView.setTextColor(Color.parseColor("#4c4c4c"));
        } else {
            textView.setTextColor(Color.parseColor("#9097A3"));

        }

    }

    public interface  TimerListener {

          public void onTimeChanged(boolean isFinish, long curTime);
    }

}
