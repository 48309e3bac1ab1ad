/*
 * Places its window at the bottom at full width and the set height, turns off the window
 * animation, and slides the content view with its own TranslateAnimations. show runs the enter
 * slide after the window appears. dismiss runs the exit slide and calls the real dismiss only when
 * it ends, with dismissing blocking repeat calls. Content set any way other than
 * setContentView(View) leaves contentView null, and then the dialog shows and closes without
 * sliding.
 */
package com.calrino.calrino.module.goods.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Dialog pinned to the bottom of the screen, full width; its content slides up on show and down
 * on dismiss over the set durations.
 */
public class BottomDialog extends Dialog {

    /**
     * A height in pixels or a LayoutParams constant; wraps content by default. The height and both
     * durations are read at show and dismiss, so changes apply from the next call.
     */
    private int dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int enterAnimDuration = 300;
    private int exitAnimDuration = 300;
    private View contentView;
    /**
     * True while the exit slide runs; cleared in onAnimationEnd just before the real dismiss.
     */
    private boolean dismissing;

    public BottomDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    public void setDialogHeight(int dialogHeight) {
        this.dialogHeight = dialogHeight;
    }

    public void setEnterAnimDuration(int enterAnimDuration) {
        this.enterAnimDuration = enterAnimDuration;
    }

    public void setExitAnimDuration(int exitAnimDuration) {
        this.exitAnimDuration = exitAnimDuration;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        contentView = view;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
            // the content animates itself with the set durations
            window.setWindowAnimations(0);
        }
        if (contentView != null) {
            // Slides from one full content height below its place (fromY 1) up to its place (0).
            contentView.startAnimation(slide(1f, 0f, enterAnimDuration));
        }
    }

    @Override
    public void dismiss() {
        // With nothing showing or nothing to animate, the dialog closes at once.
        if (!isShowing() || contentView == null) {
            super.dismiss();
            return;
        }
        // Calls made during the slide are dropped, so only one real dismiss follows.
        if (dismissing) {
            return;
        }
        dismissing = true;
        Animation out = slide(0f, 1f, exitAnimDuration);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismissing = false;
                // Calls Dialog.dismiss directly, because this class's own dismiss would start
                // another slide once dismissing is false.
                BottomDialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentView.startAnimation(out);
    }

    private Animation slide(float fromY, float toY, int duration) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        // fillAfter holds the content at the end position, so after the exit slide it stays below
        // its place until the window goes.
        animation.setFillAfter(true);
        return animation;
    }
}
