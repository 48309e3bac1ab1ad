package com.garlevel.securepay.token.widget;

/**
 * Ticks of the SMS resend countdown.
 */
public interface CountdownListener {
    /**
     * secondsLeft is rounded down, so the first tick reports 59, not 60.
     */
    void onTick(long secondsLeft);

    void onFinish();
}
