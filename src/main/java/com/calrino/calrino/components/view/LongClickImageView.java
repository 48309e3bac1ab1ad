/*
 * An image view that, once long-pressed, keeps calling performClick at a fixed interval until the
 * finger lifts. The long-click listener clears longPressing and starts the handler. Each message
 * fires one click and schedules the next. The touch listener sets the flag back on ACTION_UP or
 * ACTION_CANCEL, so the next message does nothing and the loop stops.
 */
package com.calrino.calrino.components.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/*带点击事件的imageView*/
public class LongClickImageView extends AppCompatImageView {
    public LongClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public LongClickImageView(Context context) {
        super(context);

        initListeners();
    }

    public LongClickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initListeners();
    }

    //为 false 时表示正在长按
    private boolean longPressing = true;
    //定时器延迟时间
    private long delayMillis = 100;

    /**
     * This sets the interval between repeated clicks; with the default of 100 ms, a held press
     * gives about ten clicks per second.
     */
    public void setmDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public void initListeners() {
        setOnLongClickListener(
                new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        longPressing = false;
                        repeatHandler.sendEmptyMessage(0);
                        // Returning false leaves the long click unconsumed; the repeat loop has
                        // already started either way.
                        return false;
                    }
                }
        );

        setOnTouchListener(
                new OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP
                                || event.getAction() == MotionEvent.ACTION_CANCEL) {
                            longPressing = true;
                        }
                        // Returning false leaves the view's own touch handling running, and that
                        // handling is what detects the long press and the normal tap.
                        return false;
                    }
                }
        );
    }

    Handler repeatHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (!longPressing) {
                // A disabled view stops the loop without scheduling another message, and only a
                // new long press starts it again.
                if (isEnabled()) {
                    performClick();
                    repeatHandler.sendEmptyMessageDelayed(0, delayMillis);
                }
            }
        }
    };

}
