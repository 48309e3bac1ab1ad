/*
 * A configurable message dialog with a primary text (plain or HTML), an optional secondary text,
 * and either one button or a left/right pair. Callers configure it through the nested Builder,
 * which writes straight into the dialog's fields, and no view is touched until show(). show() lets
 * Dialog create the content, where onCreate sets the layout and binds the views, and then
 * applyContent copies the stored settings into those views, so every show re-applies the current
 * values. Every button dismisses the dialog before invoking its listener.
 */
package com.calrino.calrino.components.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ValidationUtils;

public class CommonDialog extends Dialog {
    @BindView(R.id.text_content_first)
    TextView mTextContentFirst;
    @BindView(R.id.text_content_second)
    TextView mTextContentSecond;
    @BindView(R.id.layout_one)
    LinearLayout mLayoutSingle;
    @BindView(R.id.text_one)
    TextView mTextSingle;
    @BindView(R.id.layout_two)
    LinearLayout mLayoutDouble;
    @BindView(R.id.text_two_left)
    TextView mTextLeft;
    @BindView(R.id.text_two_right)
    TextView mTextRight;

    private Context context;
    private boolean cancelOnTouchOutside = false;
    private String firstContent;
    private String htmlContent;
    private String secondContent;
    private String singleButtonText;
    private String leftButtonText;
    private String rightButtonText;
    /**
     * Defaults to the two-button layout, so single-button mode must be chosen explicitly through
     * the Builder.
     */
    private boolean doubleButtons = true;
    /**
     * The color fields hold color resource ids, not color values, and are resolved via getColor in
     * applyContent.
     */
    private int firstContentColor = R.color.color_text_dark;
    private int secondContentColor = R.color.color_text_gray;
    /**
     * Passed to TextView.setTextSize, which treats the value as sp.
     */
    private int secondContentSize = 12;
    private int singleButtonColor = R.color.color_white;
    private int leftButtonColor = R.color.color_text_dark;
    private int rightButtonColor = R.color.color_white;
    private Typeface buttonTypeface = Typeface.DEFAULT;
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;

    /**
     * Must run after the views are bound, which show() ensures by calling it after super.show().
     * firstContent takes priority over htmlContent, and when both are empty the first text is
     * hidden.
     */
    private void applyContent() {
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        if (ValidationUtils.isNotEmpty(firstContent)) {
            mTextContentFirst.setVisibility(View.VISIBLE);
            mTextContentFirst.setText(firstContent);
            mTextContentFirst.setTextColor(context.getResources().getColor(firstContentColor));
        } else if (ValidationUtils.isNotEmpty(htmlContent)) {
            mTextContentFirst.setVisibility(View.VISIBLE);
            mTextContentFirst.setText(Html.fromHtml(htmlContent));
        } else {
            mTextContentFirst.setVisibility(View.GONE);
        }

        // With an empty secondContent, the second text keeps the visibility and text declared in
        // the layout.
        if (ValidationUtils.isNotEmpty(secondContent)) {
            mTextContentSecond.setVisibility(View.VISIBLE);
            mTextContentSecond.setText(secondContent);
            mTextContentSecond.setTextColor(context.getResources().getColor(secondContentColor));
            mTextContentSecond.setTextSize(secondContentSize);
        }

        if (doubleButtons) {
            mLayoutSingle.setVisibility(View.GONE);
            mLayoutDouble.setVisibility(View.VISIBLE);

            // An empty button text leaves the layout's label in place, while the colors are always
            // applied.
            if (ValidationUtils.isNotEmpty(leftButtonText)) mTextLeft.setText(leftButtonText);
            mTextLeft.setTextColor(context.getResources().getColor(leftButtonColor));
            if (ValidationUtils.isNotEmpty(rightButtonText)) mTextRight.setText(rightButtonText);
            mTextRight.setTextColor(context.getResources().getColor(rightButtonColor));

            mTextLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing before the callback means a listener that opens another dialog
                    // does so after this one is gone.
                    dismiss();
                    if (ValidationUtils.isNotNull(leftClickListener))
                        leftClickListener.onClick(v);
                }
            });
            mTextRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (ValidationUtils.isNotNull(rightClickListener))
                        rightClickListener.onClick(v);
                }
            });
        } else {
            mLayoutSingle.setVisibility(View.VISIBLE);
            mLayoutDouble.setVisibility(View.GONE);

            // Text, color and typeface are applied together, and only when singleButtonText is
            // non-empty.
            if (ValidationUtils.isNotEmpty(singleButtonText)) {
                mTextSingle.setText(singleButtonText);
                mTextSingle.setTextColor(context.getResources().getColor(singleButtonColor));
                mTextSingle.setTypeface(buttonTypeface);
            }
            mTextSingle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // Single-button mode reuses rightClickListener, so setRightClickListener
                    // serves both layouts.
                    if (ValidationUtils.isNotNull(rightClickListener))
                        rightClickListener.onClick(v);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        ButterKnife.bind(this);

        Window window = getWindow();
        // The window is full width, with its height wrapped to the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void show() {
        // Dialog.show runs onCreate on the first call, which binds the views that applyContent
        // needs. Swapping these two lines would leave the view fields null on the first show.
        super.show();
        applyContent();
    }

    /**
     * Private, so instances come only from Builder.
     */
    private CommonDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Each Builder owns one dialog, created at construction with CommonDialogStyle. Setters return
     * this for chaining and may be called in any order before show(), and calling show() again
     * re-shows the same dialog.
     */
    public static class Builder {
        private CommonDialog dialog;

        public Builder(Context context) {
            dialog = new CommonDialog(context, R.style.CommonDialogStyle);
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            dialog.cancelOnTouchOutside = cancel;
            return this;
        }

        public Builder setFirstContent(String content) {
            dialog.firstContent = content;
            return this;
        }

        /**
         * Expects a color resource id such as R.color.color_text_dark, not an ARGB value.
         */
        public Builder setFirstContentColor(int color) {
            dialog.firstContentColor = color;
            return this;
        }

        public Builder setSecondContent(String content) {
            dialog.secondContent = content;
            return this;
        }

        public Builder setSecondContentColor(int color) {
            dialog.secondContentColor = color;
            return this;
        }

        public Builder setSecondContentSize(int size) {
            dialog.secondContentSize = size;
            return this;
        }

        public Builder setDoubleButtons(boolean doubleButtons) {
            dialog.doubleButtons = doubleButtons;
            return this;
        }

        public Builder setSingleButtonText(String buttonTextOne) {
            dialog.singleButtonText = buttonTextOne;
            return this;
        }

        public Builder setSingleButtonColor(int color) {
            dialog.singleButtonColor = color;
            return this;
        }

        public Builder setRightClickListener(View.OnClickListener rightClickListener) {
            dialog.rightClickListener = rightClickListener;
            return this;
        }

        public void show() {
            dialog.show();
        }
    }
}
