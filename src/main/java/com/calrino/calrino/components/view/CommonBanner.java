/*
 * Shows a paged banner: a ViewPager inflated from one of two layouts, a row of indicator dots that
 * marks the current page, optional auto-advance on a Handler, and tap detection on the pager.
 * Setup goes through chained calls, and the order matters. setAdapter comes before inflateLayout,
 * which hands the adapter to the pager. inflateLayout comes before setPageCount, setPageSpacing
 * and createIndicators, which use the inflated pager and dot row. showBanner then attaches it.
 * Every page change reduces the pager position modulo pageCount into currentPage, which drives the
 * dots, the page listener and the index given to the click listener.
 */
package com.calrino.calrino.components.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ValidationUtils;

public class CommonBanner extends FrameLayout implements View.OnTouchListener, ViewPager.OnPageChangeListener
{
    /**
     * Only the (Context, AttributeSet) constructor assigns this Activity cast of the context, and
     * dpToPx, createIndicators and inflateLayout all read it.
     */
    private Activity activity;

    /**
     * Null until inflateLayout runs and again after removeBanner; while it is null,
     * resumeAutoScroll does not restart the task.
     */
    private View bannerView;

    private NoScrollViewPagerForHome viewPager;                          //幻灯片
    private LinearLayout indicatorLayout;          //指示器容器
    private TextView[] indicators;                      //指示器
    private PagerAdapter pagerAdapter;                        //幻灯片适配器
    private int pageCount;                              //总页数
    private int currentPage = 0;                        //当前页
    private OnPageSelectedListener pageSelectedListener;  //幻灯片选择监听
    private OnItemClickListener itemClickListener;      //幻灯片项目点击监听
    /**
     * Positions and times of the last ACTION_DOWN and ACTION_UP, which onTouch compares to tell a
     * tap from a swipe.
     */
    private float downX;
    private float upX;
    private long lastUpTime = 0;
    private long lastDownTime = 0;
    /**
     * Created lazily by startAutoScroll on the calling thread's Looper. It is non-null whenever
     * autoScrollTask is, which stopAutoScroll relies on.
     */
    private Handler handler = null;
    private AutoScrollTask autoScrollTask = null;
    /**
     * Stored by startAutoScroll and multiplied by 1000 for each post delay, so a value of 5 gives
     * 5000 ms between advances.
     */
    private int intervalSeconds = 5000;
    /**
     * Set by createIndicators. Until then updateIndicators does nothing, so page changes before
     * the dots exist never touch the null indicators array.
     */
    private boolean  indicatorsCreated = false;

    /**
     * 0 means unset, and the selected dot is then drawn white.
     */
    private int indicatorColor; //圆点颜色
    private int indicatorSize = 4; //圆点大小dp
    private int indicatorSpacing; //圆点间隔dp
    /**
     * Copied from the inflateLayout argument: 0 picks round normal dots, and any other value picks
     * square ones.
     */
    private int indicatorStyle; //圆点样式（默认和方块）

    /**
     * 轮播过程
     *
     * @see CommonBanner#startAutoScroll(int)
     */
    private class AutoScrollTask implements Runnable
    {

        /**
         * Checked in start to avoid posting twice, and checked in run so that clearing it ends the
         * loop even if a post is already queued.
         */
        boolean running = false;

        /**
         * 开始轮播
         */
        public void start()
        {
            if (!running)
            {
                running = true;
                // Dropping any queued run first means at most one pending post of this task exists
                // after start.
                handler.removeCallbacks(this);
                handler.postDelayed(this, intervalSeconds * 1000);
            }
        }

        @Override
        public void run()
        {
            if (running)
            {
                // Advances the raw pager item and reduces it to a page index. With pageCount 3 and
                // current item 4, position is 5 and currentPage becomes 2. pageCount must be
                // non-zero here.
                int position = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(position);
                currentPage = position % pageCount;
                updateIndicators(currentPage);

                //触发onPageSelected
                if (ValidationUtils.isNotNull(pageSelectedListener)) {
                    pageSelectedListener.onPageSelected(currentPage);
                }

                // Re-posts itself, so the task keeps running until running is false. Detaching the
                // view or removing the banner sets running back to false.
                handler.postDelayed(this, intervalSeconds * 1000);
            }
        }
    }

    public CommonBanner(Context context) {
        super(context);
    }

    public CommonBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.activity = (Activity) context;
    }

    public CommonBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CommonBanner setAdapter(PagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
        return this;
    }

    /**
     * Call after inflateLayout, since this touches indicatorLayout and viewPager. A single page
     * makes the dot row INVISIBLE, so it keeps its space. The stored count is the modulus for
     * every page index, so it must be non-zero before pages change.
     */
    public CommonBanner setPageCount(int pageCount) {
        this.pageCount = pageCount;
        if (pageCount == 1) {
            indicatorLayout.setVisibility(View.INVISIBLE);
            viewPager.setScroll(false); // 不能滑動
        } else {
            viewPager.setScroll(true); // 可以滑動
        }
        return this;
    }

    public CommonBanner setIndicatorColor(int color) {
        this.indicatorColor = color;
        return this;
    }

    public CommonBanner setIndicatorSize(int size) {
        this.indicatorSize = size;
        return this;
    }

    /**
     * Both arguments are in dp. pageMargin becomes the gap between pages, and pageLeftRightMargin
     * becomes the pager's left and right margin. The pager's layout params are replaced with
     * MATCH_PARENT width and WRAP_CONTENT height.
     */
    public CommonBanner setPageSpacing(int pageMargin, int pageLeftRightMargin) {
        viewPager.setPageMargin(dpToPx(pageMargin));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(dpToPx(pageLeftRightMargin),0,dpToPx(pageLeftRightMargin),0);
        viewPager.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * Builds one dot per page from pageCount, so setPageCount and inflateLayout must come first.
     * Each dot gets half the spacing as left and right margin, so neighbours sit a full spacing
     * apart: 8 dp at density 2 gives 8 px per side and 16 px between dots. The dot for currentPage
     * gets a rounded rectangle in indicatorColor, and the others get the normal drawable for
     * indicatorStyle.
     */
    public CommonBanner createIndicators(int indicatorSpacing) {
        this.indicatorSpacing = indicatorSpacing;
        indicatorsCreated = true;
        indicators = new TextView[pageCount];
        for (int i = 0; i < pageCount; i++) {
            TextView textView = new TextView(activity);
            if (i == currentPage) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dpToPx(indicatorSize), dpToPx(indicatorSize));
                lp.setMargins(dpToPx(indicatorSpacing) / 2, 0, dpToPx(indicatorSpacing) / 2, 0);
                textView.setLayoutParams(lp);

                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                // A 100 px radius is more than half of small dot sizes, so the rectangle draws
                // fully rounded.
                drawable.setCornerRadius(100);
                int color = indicatorColor == 0 ? Color.parseColor("#FFFFFF") : indicatorColor;
                drawable.setColor(color);
                drawable.setSize(dpToPx(indicatorSize), dpToPx(indicatorSize));
                textView.setBackground(drawable);


            } else {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dpToPx(indicatorSize), dpToPx(indicatorSize));
                lp.setMargins(dpToPx(indicatorSpacing) / 2, 0, dpToPx(indicatorSpacing) / 2, 0);
                textView.setLayoutParams(lp);
                textView.setBackgroundResource(indicatorStyle == 0 ? R.drawable.indicator_radius_normal : R.drawable.indicator_square_normal);
            }
            indicators[i] = textView;
            indicatorLayout.addView(textView);
        }
        return this;
    }

    /**
     * The argument is in seconds. One Handler and one task are reused across calls, and start
     * ignores the call while the task is running, so a new interval takes effect at the next post.
     */
    public CommonBanner startAutoScroll(int intervalSeconds) {
        this.intervalSeconds = intervalSeconds;
        if (handler == null) {
            handler = new Handler();
        }
        if (autoScrollTask == null) {
            autoScrollTask = new AutoScrollTask();
        }
        autoScrollTask.start();
        return this;
    }

    /**
     * Rebuilds the params and background of every dot, not only the old and new ones. An index
     * outside 0..length-1 leaves every dot in the normal style.
     */
    private void updateIndicators(int index) {
        if (indicatorsCreated) {
            for (int j = 0; j < indicators.length; j++) {
                if (j == index) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dpToPx(indicatorSize), dpToPx(indicatorSize));
                    lp.setMargins(dpToPx(indicatorSpacing) / 2, 0, dpToPx(indicatorSpacing) / 2, 0);
                    indicators[j].setLayoutParams(lp);

                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    drawable.setCornerRadius(100);
                    int color = indicatorColor == 0 ? Color.parseColor("#FFFFFF") : indicatorColor;
                    drawable.setColor(color);
                    drawable.setSize(dpToPx(indicatorSize), dpToPx(indicatorSize));
                    indicators[j].setBackground(drawable);
                } else {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dpToPx(indicatorSize), dpToPx(indicatorSize));
                    lp.setMargins(dpToPx(indicatorSpacing) / 2, 0, dpToPx(indicatorSpacing) / 2, 0);
                    indicators[j].setLayoutParams(lp);
                    indicators[j].setBackgroundResource(indicatorStyle == 0 ? R.drawable.indicator_radius_normal : R.drawable.indicator_square_normal);
                }
            }
        }

    }


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. 4 dp at density 2.0 gives 8.5,
     * cast to 8; 5 dp at density 1.5 gives 8.0, so 8.
     */
    public int dpToPx(float dp) {
        Resources r = activity.getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        float px = dp * metrics.density + 0.5f;
        return (int) px;
    }

    /**
     * Adds the inflated layout as this frame's child, so inflateLayout must run first. It also
     * resumes auto-scroll if startAutoScroll already created the task.
     */
    public CommonBanner showBanner() {
        this.addView(bannerView);
        resumeAutoScroll();
        return this;
    }

    /**
     * Clearing the flag makes a run that still executes do nothing, and removeCallbacks drops the
     * pending post.
     */
    private void stopAutoScroll() {
        if (autoScrollTask != null) {
            autoScrollTask.running = false;
            handler.removeCallbacks(autoScrollTask);
        }
    }

    /**
     * Restarts only a task that startAutoScroll made, and only while a banner view exists, so
     * reattaching after removeBanner does not restart scrolling.
     */
    private void resumeAutoScroll() {
        if (autoScrollTask != null && bannerView != null) {
            autoScrollTask.start();
        }
    }

    /**
     * Inflates the banner without a parent, finds the pager and dot row, and registers this class
     * as touch and page-change listener. The pager gets whatever pagerAdapter holds at this
     * moment. The offscreen limit of 2 keeps two pages built on each side of the current one.
     */
    public CommonBanner inflateLayout(int layoutId) {
        indicatorStyle = layoutId;
        if (layoutId == 0) {
            bannerView = LayoutInflater.from(activity).inflate(R.layout.layout_banner_point, null);
        } else {
            bannerView = LayoutInflater.from(activity).inflate(R.layout.layout_banner_square, null);
        }
        viewPager = (NoScrollViewPagerForHome) bannerView.findViewById(R.id.viewpager);
        indicatorLayout = (LinearLayout) bannerView.findViewById(R.id.indicator_layout);


        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentPage);
        viewPager.setOffscreenPageLimit(2);

        viewPager.setOnTouchListener(this);
        viewPager.addOnPageChangeListener(this);
        return this;
    }

    /**
     * A second call finds bannerView null and only repeats stopAutoScroll.
     */
    public void removeBanner() {
        if(bannerView !=null) {
            removeView(bannerView);
            bannerView = null;
        }
        stopAutoScroll();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resumeAutoScroll();
    }

    /**
     * Stopping before super keeps the self-reposting task from running on a detached view.
     * onAttachedToWindow restarts it only under resumeAutoScroll's conditions.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Reduces raw pager positions modulo pageCount. With pageCount 3, position 4 becomes page 1,
     * which updates the dots, goes to the listener and is set back on the pager as the current
     * item.
     */
    @Override
    public void onPageSelected(int index) {

        index = index % pageCount;

        currentPage = index;
        updateIndicators(index);


        //触发onPageSelected
        if (ValidationUtils.isNotNull(pageSelectedListener)) {
            pageSelectedListener.onPageSelected(index);
        }
        viewPager.setCurrentItem(currentPage);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Tracks touches only when a click listener is set. A press counts as a tap when up follows
     * down within 100 ms and moves less than 20 px horizontally, and it reports currentPage.
     * Returning false leaves the event to the pager, so swiping still works.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (itemClickListener != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    lastDownTime = System.currentTimeMillis();
                    downX = 0 ;
                    downX = event.getX();
                }
                break;
                case MotionEvent.ACTION_UP: {
                    upX = 0 ;
                    upX = event.getX();
                    lastUpTime = System.currentTimeMillis();
                    if (lastUpTime - lastDownTime < 100 && Math.abs(upX - downX) < 20) {
                        itemClickListener.onItemClick(currentPage);
                    }
                }
                break;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Receives the page index already reduced modulo pageCount, both from swipes and from
     * auto-scroll.
     */
    public interface OnPageSelectedListener {

        void onPageSelected(int index);

    }

    public interface OnItemClickListener {

        void onItemClick(int index);

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnPageSelectedListener(OnPageSelectedListener pageSelectedListener) {
        this.pageSelectedListener = pageSelectedListener;
    }
}
