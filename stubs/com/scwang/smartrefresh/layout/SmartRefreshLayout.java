// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), not served by any registry here.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Hosts one content view with a header above and a footer below it. Pulling the content down past
 * the header height and letting go refreshes, pulling it up past the footer height loads more; the
 * content can be over-pulled even when both are off, and the multi-purpose listener sees every offset.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;

    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private int headerHeight = DensityUtil.dp2px(60);
    private int footerHeight = DensityUtil.dp2px(60);
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    // This layout loads more only on a pull and does not bounce after a fling, so both stay off.
    private boolean enableAutoLoadMore;
    private boolean enableOverScrollBounce;
    private boolean noMoreData;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;
    private RefreshState state = RefreshState.None;
    private int spinner;
    private float touchY;
    private boolean dragging;
    private final int touchSlop;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter) {
                footer = (RefreshFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        addView(header.getView());
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (this.footer != null) {
            removeView(this.footer.getView());
        }
        // This stub never calls the footer's onInitialized, so the footer gets no kernel.
        // SmartRefreshLayout calls it with the kernel and the heights.
        this.footer = footer;
        addView(footer.getView());
        footer.setNoMoreData(noMoreData);
        return this;
    }

    public SmartRefreshLayout setHeaderHeight(float heightDp) {
        headerHeight = DensityUtil.dp2px(heightDp);
        requestLayout();
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
        return this;
    }

    /**
     * The flag is only stored, and nothing in this stub reads it. So loading never starts by
     * itself here, while SmartRefreshLayout with this on loads more once the list reaches its end.
     */
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enable) {
        enableAutoLoadMore = enable;
        return this;
    }

    public SmartRefreshLayout setEnableOverScrollBounce(boolean enable) {
        enableOverScrollBounce = enable;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            int delay = header != null ? header.onFinish(this, true) : 0;
            postDelayed(this::springBack, delay);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            int delay = footer != null ? footer.onFinish(this, true) : 0;
            postDelayed(this::springBack, delay);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.setNoMoreData(noMoreData);
        }
        return this;
    }

    public SmartRefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    private void springBack() {
        setState(RefreshState.None);
        animateSpinner(0);
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        // In this stub only the header and footer hear state changes. SmartRefreshLayout also
        // passes them to the multi-purpose listener, whose onRefresh and onLoadMore this stub
        // never calls either.
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, oldState, newState);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (content != null) {
            LayoutParams lp = content.getLayoutParams();
            content.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height));
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        width = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (header != null) {
            header.getView().measure(widthSpec, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        }
        if (footer != null) {
            footer.getView().measure(widthSpec, MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int bottom = top;
        if (content != null) {
            content.layout(getPaddingLeft(), top, getPaddingLeft() + content.getMeasuredWidth(), top + content.getMeasuredHeight());
            bottom = top + content.getMeasuredHeight();
        }
        if (header != null) {
            header.getView().layout(0, top - headerHeight, r - l, top);
        }
        if (footer != null) {
            footer.getView().layout(0, bottom, r - l, bottom + footerHeight);
        }
        applySpinner();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return handleTouch(ev, true) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return handleTouch(ev, false) || super.onTouchEvent(ev);
    }

    /**
     * In this stub only the touch events that pass through this view drive the pull.
     * SmartRefreshLayout also takes nested scrolling from the content.
     */
    private boolean handleTouch(MotionEvent ev, boolean intercepting) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchY = ev.getY();
                dragging = false;
                return !intercepting && content != null;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - touchY;
                if (!dragging && state == RefreshState.None && content != null) {
                    float x = ev.getX() - content.getLeft();
                    float y = ev.getY() - content.getTop() - content.getTranslationY();
                    if ((dy > touchSlop && !canScroll(content, -1, x, y)) || (dy < -touchSlop && !canScroll(content, 1, x, y))) {
                        dragging = true;
                        touchY = ev.getY();
                        if (animator != null) {
                            animator.cancel();
                        }
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return dragging;
                }
                if (dragging) {
                    // Here the pull is a flat half of the finger's travel, with no limit.
                    // SmartRefreshLayout damps it past the header or footer height and caps it at
                    // a multiple of that height.
                    int value = (int) (dy * DRAG_RATE);
                    if (spinner > 0 && value < 0 || spinner < 0 && value > 0) {
                        value = 0;
                    }
                    moveSpinner(value, true);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }

    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    return canScroll(child, direction, cx, cy);
                }
            }
        }
        return false;
    }

    private void release() {
        // Unlike the load branch, this branch gives the header no onReleased or onStartAnimator
        // call, though SmartRefreshLayout calls both when a refresh starts. Without a refresh
        // listener this state is never reached here, whereas SmartRefreshLayout still refreshes
        // and then finishes by itself after a delay.
        if (state == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.Refreshing);
            animateSpinner(headerHeight);
            refreshListener.onRefresh(this);
        } else if (state == RefreshState.ReleaseToLoad) {
            setState(RefreshState.Loading);
            animateSpinner(-footerHeight);
            footer.onReleased(this, footerHeight, footerHeight);
            footer.onStartAnimator(this, footerHeight, footerHeight);
            loadMoreListener.onLoadMore(this);
        } else {
            setState(RefreshState.None);
            animateSpinner(0);
        }
    }

    private void animateSpinner(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(250);
        animator.addUpdateListener(animation -> moveSpinner((int) animation.getAnimatedValue(), false));
        animator.start();
    }

    private void moveSpinner(int value, boolean pulling) {
        int old = spinner;
        spinner = value;
        applySpinner();
        if (value > 0 || old > 0) {
            int offset = Math.max(value, 0);
            float percent = offset * 1f / headerHeight;
            if (pulling && enableRefresh && refreshListener != null) {
                setState(offset >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            }
            if (header != null) {
                if (pulling) {
                    // The extendHeight argument here gets the header height again.
                    // SmartRefreshLayout passes the extra drag room beyond the header instead.
                    header.onPullingDown(percent, offset, headerHeight, headerHeight);
                } else {
                    header.onReleasing(percent, offset, headerHeight, headerHeight);
                }
            }
            if (multiPurposeListener != null) {
                if (pulling) {
                    multiPurposeListener.onHeaderPulling(header, percent, offset, headerHeight, headerHeight);
                } else {
                    multiPurposeListener.onHeaderReleasing(header, percent, offset, headerHeight, headerHeight);
                }
            }
        }
        if (value < 0 || old < 0) {
            int offset = Math.max(-value, 0);
            float percent = offset * 1f / footerHeight;
            if (pulling && enableLoadMore && loadMoreListener != null && !noMoreData && footer != null) {
                setState(offset >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullToUpLoad);
            }
            if (footer != null) {
                if (pulling) {
                    footer.onPullingUp(percent, offset, footerHeight, footerHeight);
                } else {
                    footer.onPullReleasing(percent, offset, footerHeight, footerHeight);
                }
            }
            if (multiPurposeListener != null) {
                if (pulling) {
                    multiPurposeListener.onFooterPulling(footer, percent, offset, footerHeight, footerHeight);
                } else {
                    multiPurposeListener.onFooterReleasing(footer, percent, offset, footerHeight, footerHeight);
                }
            }
        }
    }

    /**
     * In this stub the header and footer always move with the content, whatever getSpinnerStyle
     * returns. SmartRefreshLayout places them by that style, for example leaving a FixedBehind
     * header in place.
     */
    private void applySpinner() {
        if (content != null) {
            content.setTranslationY(spinner);
        }
        if (header != null) {
            header.getView().setTranslationY(spinner);
        }
        if (footer != null) {
            footer.getView().setTranslationY(spinner);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
