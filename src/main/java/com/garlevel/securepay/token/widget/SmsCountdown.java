/*
 * Sixty-second countdown with one-second ticks that reports whole seconds left to an optional
 * listener. finished starts true, turns false on each tick and turns true again on finish.
 */
package com.garlevel.securepay.token.widget;

import android.os.CountDownTimer;

/**
 * 60 second wait before an SMS code may be asked for again.
 */
public class SmsCountdown extends CountDownTimer {
    private CountdownListener listener;
    private boolean finished = true;

    public SmsCountdown() {
        super(60000, 1000);
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        finished = false;
        if (listener != null) {
            // Integer division rounds down, so 59,400 ms left is reported as 59.
            listener.onTick(millisUntilFinished / 1000);
        }
    }

    @Override
    public void onFinish() {
        finished = true;
        if (listener != null) {
            listener.onFinish();
        }
    }
}
