/*
 * Shows a days-plus-HH:MM:SS countdown as six single-digit TextViews, and the text in those views
 * is the live countdown state. setTime or setTimeMiao fills the digits and start runs a
 * java.util.Timer that posts a message every second. The Handler then runs tick on the view's
 * thread, which steps the digits down with borrowing. When the clock wraps past 00:00:00 it either
 * rolls over into another day or stops and notifies the TimeEndListener.
 */
package com.calrino.calrino.module.goods.view;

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
public class CountDownTimerViewForGood extends LinearLayout {


    private TextView hourTensView, hourOnesView, minuteTensView, minuteOnesView, secondTensView, secondOnesView;
    /**
     * Only written by setTime; tick reads the digits back from the TextViews rather than from
     * these ints.
     */
    private int hourTens, hourOnes, minuteTens, minuteOnes, secondTens, secondOnes;

    private int days;

    private Timer timer;
    /**
     * Counts down alongside the display, kept at or above 0, and is not used to draw the digits.
     */
    public long remainingSeconds = 0;


    public CountDownTimerViewForGood(final Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_count_down_timer, this);
        hourTensView =  view.findViewById(R.id.tv_hour_tens);
        hourOnesView = view.findViewById(R.id.tv_hour_ones);
        minuteTensView =  view.findViewById(R.id.tv_minute_tens);
        minuteOnesView =  view.findViewById(R.id.tv_minute_ones);
        secondTensView =  view.findViewById(R.id.tv_second_tens);
        secondOnesView =  view.findViewById(R.id.tv_second_ones);
        ImageView ivHColon = view.findViewById(R.id.iv_h_colon);
        ImageView ivMColon = view.findViewById(R.id.iv_m_colon);
    }

    /**
     * Created while the view is constructed, so it handles messages on that thread's looper,
     * letting tick touch the views while the Timer thread only sends empty messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            tick();
        }
    };


    private void tick() {
        if (remainingSeconds > 0) {
            remainingSeconds--;
        }
        // The && chain short-circuits, so a digit changes only when the one to its right wrapped.
        // For example, 00:01:00 gives seconds ones 0→9 (borrow), tens 0→5 (borrow) and minute ones
        // 1→0 (no borrow), which shows 00:00:59.
        if (decrementOnes(secondOnesView)          //秒个位是否借位
                && decrementTens(secondTensView)   //秒十位是否借位
                && decrementOnes(minuteOnesView)   //分个位是否借位
                && decrementTens(minuteTensView)   //分十位是否借位
                && decrementOnes(hourOnesView)     //时个位是否借位
                && decrementTens(hourTensView)) {  //全部都借位了说明倒计时到了
            // All six digits wrapped, meaning the display read 00:00:00 on the previous tick.
            if (days == 0) { //如果天数为0，说明倒计时完成了，停止tiemr，这里是设置时间为0
                stop();
                setTime(0, 0, 0, 0);
                if (timeEndListener != null) {   //回调以便于获得倒计时结束事件
                    timeEndListener.onTimeEnd();
                }
            } else {  //如果还有天数，往下顺延
                days--;
                setTime(days, 23, 59, 59);
            }
        }
    }

    //将秒转化成天，时，分，秒
    private String secondsToParts(String miao) {
        long ms = Long.valueOf(miao);

        int ss = 1;
        int mi = ss * 60;
        int hh = mi * 60;
        int dd = hh * 24;

        // For example, 90061 gives day 1 (86400) and leaves 3661, which gives hour 1 and leaves
        // 61, then minute 1 and second 1, returning "1,1,1,1".
        int day = (int) ms / dd;
        int hour = (int) (ms - day * dd) / hh;
        int minute = (int) (ms - day * dd - hour * hh) / mi;
        int second = (int) (ms - day * dd - hour * hh - minute * mi) / ss;

        return day + "," + hour + "," + minute + "," + second;
    }

    private boolean decrementTens(TextView view) {   //判断两位数是否借位的逻辑
        // Throws NumberFormatException if setTime was never called and the view text is not an
        // integer.
        int time = Integer.valueOf(view.getText().toString());
        time--;
        if (time < 0) {
            time = 5;
            view.setText(time + "");
            return true;
        } else {
            view.setText(time + "");
            return false;
        }
    }

    private boolean decrementOnes(TextView view) {  //判断一位数是否借位的逻辑
        int time = Integer.valueOf(view.getText().toString());
        time--;
        if (time < 0) {
            time = 9;
            view.setText(time + "");
            return true;
        } else {
            view.setText(time + "");
            return false;
        }
    }

    /**
     * 设置倒计时
     *
     * @param days 天数
     * @param hour 小时
     * @param min  分钟
     * @param sec  秒
     */
    public void setTime(int days, int hour, int min, int sec) {   //时间设置，这里和上面的逻辑一样
        // hour, min and sec must each lie in 0..59, while days is not checked.
        if (hour >= 60 || min >= 60 || sec >= 60 || hour < 0 || min < 0 || sec < 0) {
            throw new RuntimeException("时间格式错误,请检查你的代码");
        }
        this.days = days;

        // Splits each value into digits, for example 47 gives tens 4 and ones 7.
        hourTens   = hour / 10;
        hourOnes   = hour - hourTens * 10;
        minuteTens = min / 10;
        minuteOnes = min - minuteTens * 10;
        secondTens = sec / 10;
        secondOnes = sec - secondTens * 10;
        hourTensView.setText(hourTens + "");
        hourOnesView.setText(hourOnes + "");
        minuteTensView.setText(minuteTens + "");
        minuteOnesView.setText(minuteOnes + "");
        secondTensView.setText(secondTens + "");
        secondOnesView.setText(secondOnes + "");
    }


    /**
     * 开启倒计时
     */
    public void start() {
        // A second call while running is ignored, and because delay is 0 the first tick fires
        // right away.
        if (timer == null) {
            this.timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    /**
     * 停止倒计时
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            // Clearing the field lets a later start create a new Timer, since a cancelled Timer
            // cannot be rescheduled.
            timer = null;
        }
    }

    /*以下是对外的接口*/
    private TimeEndListener timeEndListener;

    public void setTimeEndListener(TimeEndListener listener) {
        this.timeEndListener = listener;
    }

    public interface TimeEndListener {
        public void onTimeEnd();
    }


    public void setTimeMiao(String miao) {

        // Throws NumberFormatException for non-numeric input before any view is changed.
        remainingSeconds = Long.parseLong(miao);

        String secondsToParts = secondsToParts(miao);

        String oo = secondsToParts.split(",")[0];
        String uu = secondsToParts.split(",")[1];
        String pp = secondsToParts.split(",")[2];
        String rr = secondsToParts.split(",")[3];

        setTime(Integer.valueOf(oo),Integer.valueOf(uu),Integer.valueOf(pp),Integer.valueOf(rr));
    }
}
