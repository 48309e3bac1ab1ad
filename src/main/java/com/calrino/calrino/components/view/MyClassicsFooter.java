/*
 * A load-more footer for SmartRefreshLayout: a RelativeLayout with a centred title and a centred
 * SpinKit spinner drawn over each other. The refresh layout drives it through onStateChanged,
 * onFinish and setNoMoreData, which change the text and the spinner's visibility. Once noMoreData
 * is set, state changes and onFinish leave the "no more" text in place. The label strings are
 * static, so they are shared by every instance. Vertical padding is settled in initView and kept
 * in fields, so onMeasure can put it back.
 */
package com.calrino.calrino.components.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.loadingview.SpinKitDrawableFactory;
import com.calrino.calrino.components.view.loadingview.SpinKitStyle;
import com.calrino.calrino.components.view.loadingview.SpinKitView;
import com.calrino.calrino.components.view.loadingview.drawable.SpinDrawable;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

@SuppressLint("RestrictedApi")
public class MyClassicsFooter extends RelativeLayout implements RefreshFooter {

    /**
     * These labels are static and shared by all footers, so changing one affects every instance
     * the next time its text is set.
     */
    public static String pullUpLabel = "上拉加载更多";
    public static String releaseLabel = "释放立即加载";
    public static String loadingLabel = "";
    public static String refreshingLabel = "正在刷新...";
    public static String failedLabel = "加载失败";
    public static String noMoreLabel = "到底了，一大波新品正在上架";
    protected TextView titleView;
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    /**
     * This is the value onFinish returns to the refresh layout as the time in milliseconds to keep
     * the finished state on screen; attribute index 8 can override it.
     */
    protected int finishDuration = 500;
    protected boolean noMoreData = false;
    /**
     * These hold the pixel padding chosen in initView, which onMeasure restores when the height is
     * not fixed.
     */
    protected int paddingTop = 20;
    protected int paddingBottom = 20;

    private SpinKitView loadingView;

    public MyClassicsFooter(Context context, String label) {
        super(context);
        // This writes the static label before initView, so the new "no more" text applies to every
        // footer once setNoMoreData(true) shows it.
        MyClassicsFooter.noMoreLabel = label;
        initView(context, null, 0);
    }

    public MyClassicsFooter(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public MyClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public MyClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // This default background can be replaced by attribute index 9 further down.
        setBackgroundColor(Color.parseColor("#FAFAFA"));
        DensityUtil converter = new DensityUtil();

        titleView = new TextView(context);
        titleView.setId(android.R.id.widget_frame);
        titleView.setTextColor(0xffd8d8d8);
        titleView.setText(pullUpLabel);
        RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLayoutParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleLayoutParams);

        // The 30 dp spinner is centred in the parent just like the title, so the two overlap, and
        // the state methods choose which of them shows.
        RelativeLayout.LayoutParams loadingablelayoutParams = new RelativeLayout.LayoutParams(converter.dip2px(30.0F), converter.dip2px(30.0F));
        loadingablelayoutParams.addRule(CENTER_IN_PARENT);
        loadingView = new SpinKitView(context);
        // The style is picked by its position in SpinKitStyle's declaration order, so reordering
        // that enum changes which spinner is drawn.
        SpinKitStyle style = SpinKitStyle.values()[6];
        SpinDrawable drawable = SpinKitDrawableFactory.create(style);
        drawable.setColor(context.getResources().getColor(R.color.color_red_price));
        loadingView.setIndeterminateDrawable(drawable);
        addView(loadingView, loadingablelayoutParams);

        // The attributes are read by raw index into the ClassicsFooter styleable array, so each
        // index depends on the order in which those attributes are declared.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsFooter);
        finishDuration = ta.getInt(8, finishDuration);
        // An attribute value outside SpinnerStyle's ordinal range throws
        // ArrayIndexOutOfBoundsException here.
        spinnerStyle = SpinnerStyle.values()[ta.getInt(1, spinnerStyle.ordinal())];

        // A size from the attribute is applied in pixels; without it, setTextSize(12) uses its
        // default unit, which is sp.
        if (ta.hasValue(10)) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(10, DensityUtil.dp2px(12.0F)));
        } else {
            titleView.setTextSize(12);
        }
        if (ta.hasValue(9)) {
            setBgColor(ta.getColor(9, 0));
        }
        if (ta.hasValue(0)) {
            setTitleColor(ta.getColor(0, 0));
        }
        // The array is recycled after its last read, and it must not be used after this line.
        ta.recycle();

        // Top and bottom padding are each given 20 dp only when they are 0. For example, with an
        // XML top padding of 8 dp and no bottom padding, the top stays 8 dp and the bottom becomes
        // 20 dp, and both values are stored for onMeasure.
        if (getPaddingTop() == 0) {
            if (getPaddingBottom() == 0) {
                setPadding(getPaddingLeft(), paddingTop = converter.dip2px(20.0F), getPaddingRight(), paddingBottom = converter.dip2px(20.0F));
            } else {
                setPadding(getPaddingLeft(), paddingTop = converter.dip2px(20.0F), getPaddingRight(), paddingBottom = getPaddingBottom());
            }
        } else {
            if (getPaddingBottom() == 0) {
                setPadding(getPaddingLeft(), paddingTop = getPaddingTop(), getPaddingRight(), paddingBottom = converter.dip2px(20.0F));
            } else {
                paddingTop = getPaddingTop();
                paddingBottom = getPaddingBottom();
            }
        }
    }

    /**
     * Both setters return this, so calls can be chained.
     */
    public MyClassicsFooter setTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    public MyClassicsFooter setBgColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    public MyClassicsFooter setAccentColor(int color) {
        return this;
    }

    public MyClassicsFooter setAccentColorId(int colorId) {
        return setAccentColor(ContextCompat.getColor(getContext(), colorId));
    }

    /**
     * The loading view is a SpinKitView with its own drawable, so the image is not shown, as the
     * accent colour is not.
     */
    public MyClassicsFooter setProgressResource(int resId) {
        return this;
    }

    /**
     * The argument is a colour resource id, resolved through ContextCompat before it is applied.
     */
    public MyClassicsFooter setBgColorRes(int color) {
        setBgColor(ContextCompat.getColor(getContext(), color));
        return this;
    }

    /**
     * This only stores the style; the refresh layout reads it back through getSpinnerStyle.
     */
    public MyClassicsFooter setSpinnerStyle(SpinnerStyle spinnerStyle) {
        this.spinnerStyle = spinnerStyle;
        return this;
    }

    @Override
    public void onPullingUp(float percent, int offset, int footerHeight, int extendHeight) {
    }

    @Override
    public void onPullReleasing(float percent, int offset, int footerHeight, int extendHeight) {
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // While noMoreData is true, every state change is ignored, so the "no more" label and the
        // hidden spinner stay as setNoMoreData left them.
        if (!noMoreData) {
            switch (newState) {
                case None:
                case PullToUpLoad:
                    titleView.setText(pullUpLabel);
                    loadingView.setVisibility(VISIBLE);
                    break;
                case Loading:
                case LoadReleased:
                    loadingView.setVisibility(VISIBLE);
                    titleView.setText(loadingLabel);
                    break;
                // ReleaseToLoad changes only the text and leaves the spinner as the previous state
                // set it.
                case ReleaseToLoad:
                    titleView.setText(releaseLabel);
                    break;
                // During a header refresh, the footer shows refreshingLabel and hides the spinner.
                case Refreshing:
                    titleView.setText(refreshingLabel);
                    loadingView.setVisibility(GONE);
                    break;
            }
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int footerHeight, int extendHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int footerHeight, int extendHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int footerHeight, int extendHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int extendHeight) {

    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return this.spinnerStyle;
    }

    @Override
    public View getView() {
        return this;
    }

    public TextView getTitleText() {
        return titleView;
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // With no more data, this returns 0 and changes nothing.
        if (noMoreData) {
            return 0;
        } else {
            // The title is cleared first. On success the spinner is hidden, and on failure
            // failedLabel is shown while the spinner stays visible; either way, finishDuration
            // (500 ms by default) is returned.
            titleView.setText("");
            if (success) {
                loadingView.setVisibility(GONE);
            } else {
                titleView.setText(failedLabel);
            }
        }
        return finishDuration;
    }

    /**
     * 设置数据是否全部加载完成
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // This acts only when the flag actually changes, so a repeated call with the same value
        // leaves the text alone; it always returns true.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            // Setting the flag shows noMoreLabel without the spinner, and clearing it brings back
            // pullUpLabel and the spinner.
            if (noMoreData) {
                titleView.setText(noMoreLabel);
                loadingView.setVisibility(GONE);
            } else {
                titleView.setText(pullUpLabel);
                loadingView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the parent fixes the height, the vertical padding is removed so the content centres
        // in that height. Otherwise the stored padding is restored, giving the text height plus
        // both paddings. This has to happen before super.onMeasure, because measuring reads the
        // padding.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
        // This acts only for the FixedBehind spinner style and only when at least one colour is
        // given, and a bitmap background is never replaced.
        if (spinnerStyle == SpinnerStyle.FixedBehind) {
            if (colors.length > 0) {
                if (!(getBackground() instanceof BitmapDrawable)) {
                    setBgColor(colors[0]);
                }
                if (colors.length > 1) {
                    setTitleColor(colors[1]);
                } else {
                    // With a single colour, the title takes a contrasting colour. For example,
                    // colors {0xffffffff} gives a white background with a title of 0xff666666, and
                    // any other first colour gives a white title.
                    setTitleColor(colors[0] == 0xffffffff ? 0xff666666 : 0xffffffff);
                }
            }
        }
    }

}
