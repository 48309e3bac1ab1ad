/*
 * Counts down a days, hours, minutes and seconds duration on screen. A java.util.Timer fires each
 * second on its own thread and only sends an empty message. The Handler, built on the thread that
 * creates the view, runs tick there to rewrite the digit TextViews. tick reads the digits back
 * from the TextViews and borrows like a subtraction, so setTime or setTimeMiao must fill them
 * before start. When the clock passes zero with no days left, the timer stops and the
 * TimeEndListener is called.
 */
package com.calrino.calrino.components.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrino.calrino.R;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("HandlerLeak")
public class CountDownTimerView extends LinearLayout {
    public interface TimeEndListener {
        void onTimeEnd();
    }

    private LinearLayout dayContainer;
    private TextView dayText;
    private LinearLayout hourContainer;
    private TextView hoursTensText;
    private TextView hoursOnesText;
    private TextView minutesTensText;
    private TextView minutesOnesText;
    private TextView secondsTensText;
    private TextView secondsOnesText;
    private TextView dayLabel;
    private TextView hourLabel;
    private TextView minuteLabel;

    /**
     * Days still to count once hours, minutes and seconds run out. setTime also writes the
     * per-digit fields below, but tick works from the TextView text instead.
     */
    private int daysLeft;
    private int hoursTens;
    private int hoursOnes;
    private int minutesTens;
    private int minutesOnes;
    private int secondsTens;
    private int secondsOnes;
    private Timer timer;
    private TimeEndListener timeEndListener;

    /**
     * Remaining seconds as set by setTimeMiao, lowered by one on each tick and never below 0;
     * setTime alone leaves it unchanged.
     */
    public long totalSeconds = 0;

    /**
     * A Handler made without a Looper argument binds to the constructing thread's Looper, so tick
     * and its view updates run there, not on the Timer thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            tick();
        }
    };


    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);



        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.component_count_down_timer, this);

        dayContainer = (LinearLayout) view.findViewById(R.id.ll_day);
        dayText = (TextView) view.findViewById(R.id.TextViewDaysLeft);
        hourContainer = (LinearLayout) view.findViewById(R.id.ll_hour);
        hoursTensText = (TextView) view.findViewById(R.id.TextViewHoursTens);
        hoursOnesText = (TextView) view.findViewById(R.id.TextViewHoursOnes);
        minutesTensText = (TextView) view.findViewById(R.id.TextViewMinutesTens);
        minutesOnesText = (TextView) view.findViewById(R.id.TextViewMinutesOnes);
        secondsTensText = (TextView) view.findViewById(R.id.TextViewSecondsTens);
        secondsOnesText = (TextView) view.findViewById(R.id.TextViewSecondsOnes);

        dayLabel = (TextView) view.findViewById(R.id.TextViewHourLabel);
        hourLabel = (TextView) view.findViewById(R.id.hour_lable);
        minuteLabel = (TextView) view.findViewById(R.id.minute_label);
    }

    /**
     * The || chain stops at the first digit that doesn't borrow. From 00:01:00, the seconds ones
     * wrap 0 to 9 and the tens 0 to 5, both borrowing, then the minutes ones go 1 to 0 without
     * borrowing, so the display reads 00:00:59 and tick returns. Only a clock at 00:00:00 reaches
     * the day step, where it either ends or restarts the day at 23:59:59.
     */
    private void tick() {
        if(totalSeconds > 0 ) {
            totalSeconds = totalSeconds -1;
        }
        if (!decrementOnes(secondsOnesText) || !decrementTens(secondsTensText)
                || !decrementOnes(minutesOnesText) || !decrementTens(minutesTensText)
                || !decrementOnes(hoursOnesText) || !decrementTens(hoursTensText)) {
            return;
        }
        if (daysLeft == 0) {
            stopTimer();
            setTime(0, 0, 0, 0);
            if (timeEndListener != null) {
                timeEndListener.onTimeEnd();
            }
        } else {
            setTime(--daysLeft, 23, 59, 59);
        }
    }


    /**
     * 把秒数转换为 天,时,分,秒 的格式
     */
    private String splitTime(String time) {
        // For 90061: totalMinutes is 1501, totalHours 25, day 1, hours 1, minute 1501 - 1440 - 60
        // = 1, and second 90061 - 86400 - 3600 - 60 = 1, giving 1,1,1,1. Minutes and hours are
        // computed from the value cast to int.
        long times = Long.valueOf(time);
        int totalMinutes, totalHours, minute, second, hours, day;

        totalMinutes = ((int) times) / 60;
        totalHours = ((int) times) / 3600;
        day = totalHours / 24;
        hours = totalHours - day * 24;

        minute = totalMinutes - day * 24 * 60 - hours * 60;
        second = (int) (times - day * 24 * 60 * 60 - hours * 60 * 60 - minute * 60);
        StringBuilder sb = new StringBuilder();
        sb.append(day).append(",").append(hours).append(",").append(minute).append(",").append(second);
        return sb.toString();
    }

    /**
     * Decrements a tens digit, wrapping 0 to 5, since the tens of minutes and seconds run 0..5. It
     * returns true only on that wrap, which tells tick to decrement the next higher digit. Text
     * that is not a number makes Integer.valueOf throw NumberFormatException.
     */
    private boolean decrementTens(TextView timeText) {
        int time = Integer.valueOf(timeText.getText().toString()).intValue();
        time--;
        if (time < 0) {
            time = 5;
            timeText.setText(time + "");
            return true;
        } else {
            timeText.setText(time + "");
            return false;
        }
    }

    /**
     * Works like decrementTens for ones digits, wrapping 0 to 9 and returning true only then.
     */
    private boolean decrementOnes(TextView timeText) {
        int time = Integer.valueOf(timeText.getText().toString()).intValue();
        time--;
        if (time < 0) {
            time = 9;
            timeText.setText(time + "");
            return true;
        } else {
            timeText.setText(time + "");
            return false;
        }
    }

    /**
     * Rejects hours, minutes or seconds below 0 or at 60 and above; days is not checked. Each
     * value is split into tens and ones, so 47 minutes shows as 4 and 7. The day block hides when
     * days is 0 and the hour block when hours is 0. Visibility changes only here, so the hour
     * block stays as set while tick counts the hours down.
     */
    public void setTime(int days, int hours, int minutes, int seconds) {

        if (hours >= 60 || minutes >= 60 || seconds >= 60 || hours < 0
                || minutes < 0 || seconds < 0) {
            throw new RuntimeException("时间格式错误,请检查你的代码");
        }

        daysLeft = days;

        hoursTens = hours / 10;
        hoursOnes = hours - hoursTens * 10;
        minutesTens = minutes / 10;
        minutesOnes = minutes - minutesTens * 10;
        secondsTens = seconds / 10;
        secondsOnes = seconds - secondsTens * 10;

        dayText.setText(days + "");
        dayContainer.setVisibility(days == 0 ? GONE : VISIBLE);
        hoursTensText.setText(hoursTens + "");
        hoursOnesText.setText(hoursOnes + "");
        hourContainer.setVisibility(hours == 0 ? GONE : VISIBLE);
        minutesTensText.setText(minutesTens + "");
        minutesOnesText.setText(minutesOnes + "");
        secondsTensText.setText(secondsTens + "");
        secondsOnesText.setText(secondsOnes + "");

    }

    /**
     * Creates at most one Timer, so a second start while it runs does nothing. The first tick
     * fires with no delay, so the display drops one second at once and then once per second. After
     * stopTimer a new Timer is made, since a cancelled Timer can't be scheduled again.
     */
    public void start() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Applies the size in sp to every digit and label view.
     */
    public void setTextSize(int size) {
        dayText.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        hoursTensText.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        hoursOnesText.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        minutesTensText.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        minutesOnesText.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        secondsTensText.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        secondsOnesText.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        dayLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        hourLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        minuteLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
    }

    public void setTimeEndListener(TimeEndListener timeEndListener) {
        this.timeEndListener = timeEndListener;
    }
    /**
     * Takes a whole number of seconds as text, stores it in totalSeconds and shows it through
     * splitTime and setTime. For example, 3725 becomes 0 days, 1 hour, 2 minutes and 5 seconds.
     * Text that isn't a long makes Long.parseLong throw NumberFormatException.
     */
    public void setTimeMiao(String time) {
        totalSeconds = Long.parseLong(time);
        String times = splitTime(time);
        String[] mstime = times.split(",");
        int day = Integer.valueOf(mstime[0]);
        int hours = Integer.valueOf(mstime[1]);
        int min = Integer.valueOf(mstime[2]);
        int mis = Integer.valueOf(mstime[3]);
        setTime(day, hours, min, mis);
    }
}
