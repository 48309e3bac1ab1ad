/*
 * Counts down an hours:minutes:seconds display once per second. A java.util.Timer only sends a
 * message, the Handler runs tick on the view's creating thread, and tick decrements the digit
 * TextViews with borrowing. Days are kept in daysLeft but not shown. When the digits pass zero, a
 * remaining day restarts the display at 23:59:59; with none left, the timer stops, the digits
 * reset to zero and TimeEndListener is called. setTime or setTimeMiao must fill the digits before
 * startTimer, since tick parses them.
 */
package com.calrino.calrino.components.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrino.calrino.R;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("HandlerLeak")
public class CountDownTimerViewForHome extends LinearLayout {


    private TextView tensHoursText;
    private TextView onesHoursText;
    private TextView tensMinutesText;
    private TextView onesMinutesText;
    private TextView tensSecondsText;
    private TextView onesSecondsText;

    /**
     * tick uses up one day each time hours, minutes and seconds all borrow.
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
     * Seconds left as set by setTimeMiao, lowered by one per tick and held at 0.
     */
    public long totalSeconds = 0;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            tick();
        }
    };

    public CountDownTimerViewForHome(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.component_count_down_timer_for_indent, this);

        tensHoursText = (TextView) view.findViewById(R.id.TextViewHoursTens);
        onesHoursText = (TextView) view.findViewById(R.id.TextViewHoursOnes);
        tensMinutesText = (TextView) view.findViewById(R.id.TextViewMinutesTens);
        onesMinutesText = (TextView) view.findViewById(R.id.TextViewMinutesOnes);
        tensSecondsText = (TextView) view.findViewById(R.id.TextViewSecondsTens);
        onesSecondsText = (TextView) view.findViewById(R.id.TextViewSecondsOnes);

        ImageView imageOne =  (ImageView) view.findViewById(R.id.image_one);
        ImageView imageTwo =  (ImageView) view.findViewById(R.id.image_two);
    }

    /**
     * A digit is decremented only if every lower digit wrapped. From 01:00:00, the four minute and
     * second digits wrap to 5 and 9 and the hours ones go 1 to 0, giving 00:59:59. If the hours
     * tens also wrap, the clock was at 00:00:00 and the day step runs.
     */
    private void tick() {
        if(totalSeconds > 0 ) {
            totalSeconds = totalSeconds -1;
        }
        if (!decrementOnes(onesSecondsText) || !decrementTens(tensSecondsText)
                || !decrementOnes(onesMinutesText) || !decrementTens(tensMinutesText)
                || !decrementOnes(onesHoursText) || !decrementTens(tensHoursText)) {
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
     * Wraps 0 to 5 and returns true only then, telling tick to borrow from the next digit.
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
     * Wraps 0 to 9, returning true only on the wrap.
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
     * Throws for hours, minutes or seconds outside 0..59. days is stored unchecked and not
     * displayed. Each value is split into tens and ones, so 9 seconds shows as 0 and 9.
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

        tensHoursText.setText(hoursTens + "");
        onesHoursText.setText(hoursOnes + "");
        tensMinutesText.setText(minutesTens + "");
        onesMinutesText.setText(minutesOnes + "");
        tensSecondsText.setText(secondsTens + "");
        onesSecondsText.setText(secondsOnes + "");

    }

    /**
     * Only one Timer runs at a time, and the first message is sent immediately, so the first tick
     * comes right after starting.
     */
    public void startTimer() {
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

    /**
     * Nulling the cancelled Timer lets startTimer create a fresh one.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void setTimeEndListener(TimeEndListener timeEndListener) {
        this.timeEndListener = timeEndListener;
    }

    /**
     * Parses whole seconds, so 90061 becomes 1 day and 01:01:01, and stores the count in
     * totalSeconds. Text that is not a number throws NumberFormatException.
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

    public interface TimeEndListener {
        void onTimeEnd();
    }
}
