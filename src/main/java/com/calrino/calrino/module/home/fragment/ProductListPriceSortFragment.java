/*
 * Shows product search results in a two-column staggered grid with pull-to-refresh and paged
 * load-more, all backed by a CartSearchPresenter. Filters are read from the arguments Bundle in
 * initData and later replaced by EventBus events. Each new filter set restarts at page 1, and
 * "home" in which picks searchProducts while any other value picks searchProductsByFilter. The
 * shared pageIndex and isEmptyResult fields tie requests to responses: page 1 replaces the adapter
 * contents and later pages append, and an empty first page switches load-more over to
 * recommendations. Tapping a product icon requests add-to-cart and flies a thumbnail to the host
 * activity's cart icon.
 */
package com.calrino.calrino.module.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BasePresenterFragment;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.MyClassicsFooter;
import com.calrino.calrino.components.view.PointEvaluator;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.event.ActionMarker;
import com.calrino.calrino.event.PriceConditionEvent;
import com.calrino.calrino.event.TextHolder;
import com.calrino.calrino.module.home.activity.SearchResultActivity;
import com.calrino.calrino.module.home.adapter.SearchResultAdapter;
import com.calrino.calrino.module.home.presenter.CartSearchPresenter;
import com.calrino.calrino.module.home.view.GroupSpaceDecoration;
import com.calrino.calrino.module.home.view2.SearchResultView;
import com.calrino.calrino.network.bean.OneDataStringBean;
import com.calrino.calrino.network.bean.Search;
import com.calrino.calrino.network.bean.SearchRecommend;
import com.calrino.calrino.util.BannerJumper;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductListPriceSortFragment extends BasePresenterFragment<CartSearchPresenter>
        implements SearchResultView, SearchResultAdapter.ImageActionListener {

    /**
     * One-based page number. Each request reads it and each response handler checks it to choose
     * between replacing and appending, so it must be set before the request it describes is sent.
     */
    private int pageIndex = 1;
    /**
     * Created in configViews. Every response handler dereferences it, so configViews must run
     * before any response arrives.
     */
    private SearchResultAdapter adapter;
    /**
     * Overlay in the host activity that holds the temporary flying image. It is taken in
     * configViews through a cast, so the host must be a SearchResultActivity.
     */
    private FrameLayout dockerFrame;
    /**
     * status carries the sort value from TextHolder events. which selects the request path ("home"
     * or not). categories is passed only on the filter path.
     */
    private String status, categories, which;
    /**
     * Replaced in initData by the Bundle values, which are null if the keys are absent.
     */
    private String startPrice = "";
    private String endPrice = "";
    private String keyWords;
    private int brandId;
    private int categoryId;
    //判断是否是空数据
    private boolean isEmptyResult;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Stops both the refresh and load-more spinners first, so they end even when the code is not a
     * success or the data is null. Those two cases otherwise change nothing.
     */
    @Override
    public void showSearchResult(Search search) {
        refresh.finishRefresh();
        refresh.finishLoadMore();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, search.getCode())) {
            Search.DataBean data = search.getData();
            if (ValidationUtils.isNotNull(data)) {
                // Page 1 records whether the search came back empty, hides the empty layout and
                // replaces the list. Later pages append to what is already shown.
                if (pageIndex == 1) {
                    isEmptyResult = ValidationUtils.isListEmpty(data.getList());
                    llEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.setProducts(data.getList());
                    refresh.resetNoMoreData();
                } else {
                    adapter.appendProducts(data.getList());
                }
                //如果是空数据 默认加载猜你喜欢 就不执行load more 设置
                if (isEmptyResult) return;
                // Reached only when the first page had items, because an empty first page returns
                // just above. For example, if page 3 returns zero items, load-more is ended and
                // the footer shows no more data.
                if (data.getList().size() == 0) {
                    refresh.finishLoadMoreWithNoMoreData();
                    refresh.setNoMoreData(true);
                }
            }
        }

    }

    /**
     * Handles the response exactly as showSearchResult does, relying on the same pageIndex and
     * isEmptyResult state.
     */
    @Override
    public void showSearchResultPage(Search search) {
        refresh.finishRefresh();
        refresh.finishLoadMore();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, search.getCode())) {
            Search.DataBean data = search.getData();
            if (ValidationUtils.isNotNull(data)) {
                if (pageIndex == 1) {
                    isEmptyResult = ValidationUtils.isListEmpty(data.getList());
                    llEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.setProducts(data.getList());
                    refresh.resetNoMoreData();
                } else {
                    adapter.appendProducts(data.getList());
                }
                //如果是空数据 默认加载猜你喜欢 就不执行load more 设置
                if (isEmptyResult) return;
                // Reached only when the first page had items. An empty later page ends load-more.
                if (data.getList().size() == 0) {
                    refresh.finishLoadMoreWithNoMoreData();
                    refresh.setNoMoreData(true);
                }
            }
        }
    }


    @Override
    public void configViews() {
        // Registers for the price and sort events. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // Column width is the screen width minus 30dp, halved for two columns. For example, a
        // 1080px screen at 3x density gives (1080 - 90) / 2 = 495px.
        int itemWidth = (int) NumberMath.divideInts(UiUtils.getScreenWidth(getActivity()) - UiUtils.dipToPx(getContext(), 30), 2);
        adapter = new SearchResultAdapter(getContext(),this, itemWidth);
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE, the layout manager leaves items in their spans instead of
        // shifting them to fill gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GroupSpaceDecoration(UiUtils.dipToPx(context, 5), UiUtils.dipToPx(context, 10)).setSpaceViewType(2));
        MyClassicsFooter footer = new MyClassicsFooter(getContext(), "已经到底啦~");
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        footer.setAccentColorId(R.color.color_title_background).setProgressResource(R.drawable.ic_progress_puzzle);
        refresh.setRefreshFooter(footer);
        pageIndex = 1;
        refresh.setEnableOverScrollBounce(false);
        // A pull-down calls refreshData and a pull-up calls loadMoreData. Both listeners receive
        // the RefreshLayout but ignore it.
        refresh.setOnRefreshListener(this::refreshData);
        refresh.setOnLoadMoreListener(this::loadMoreData);

        // The cast fails unless the host is a SearchResultActivity. The frame is needed later by
        // onProductIconClicked.
        dockerFrame = ((SearchResultActivity) getActivity()).getFramDocker();
    }

    /**
     * Restarts at page 1 with the current filters, 10 items per page. isEmptyResult keeps its old
     * value until the page-1 response arrives.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        pageIndex = 1;
        if ("home".equals(which)) {
            presenter.searchProducts(keyWords, brandId, categoryId, status, startPrice, endPrice, pageIndex, 10);
        } else {
            presenter.searchProductsByFilter(keyWords, brandId, categories, categoryId, status, startPrice, endPrice, pageIndex, 10);
        }
    }

    //加载更多
    private void loadMoreData(RefreshLayout refreshLayout) {
        // Incremented before the request so the response sees a page above 1 and appends. When the
        // first search page was empty, the next page of recommendations is fetched instead of
        // search results.
        pageIndex++;
        if (isEmptyResult) {//什么也没搜到 显示推荐
            presenter.loadSearchRecommend(-1, pageIndex, 10);
        } else {
            if ("home".equals(which)) {
                presenter.searchProducts(keyWords, brandId, categoryId, status, startPrice, endPrice, pageIndex, 10);
            } else {
                presenter.searchProductsByFilter(keyWords, brandId, categories, categoryId, status, startPrice, endPrice, pageIndex, 10);
            }
        }
    }


    /**
     * All filter values travel in the arguments Bundle so they survive fragment recreation;
     * initData reads them all back, categories included.
     */
    public static ProductListPriceSortFragment newInstance(String status, String keyWords, int brandId, String categories, int categoryId, String startValue, String endValue, String which) {

        // The keys here must match the reads in initData. The prices are stored under "startValue"
        // and "endValue" and read back into startPrice and endPrice.
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("keyWords", keyWords);
        bundle.putInt("brandId", brandId);
        bundle.putString("categories", categories);
        bundle.putInt("categoryId", categoryId);
        bundle.putString("startValue", startValue);
        bundle.putString("endValue", endValue);
        bundle.putString("which", which);


        ProductListPriceSortFragment fragment = new ProductListPriceSortFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        if (ValidationUtils.isNotNull(getArguments())) {

            status = getArguments().getString("status");
            keyWords = getArguments().getString("keyWords");
            startPrice = getArguments().getString("startValue");
            endPrice = getArguments().getString("endValue");
            which = getArguments().getString("which");
            brandId = getArguments().getInt("brandId");
            categories = getArguments().getString("categories");
            categoryId = getArguments().getInt("categoryId");
            if ("home".equals(which)) {
                presenter.searchProducts(keyWords, brandId, categoryId, status, startPrice, endPrice, pageIndex, 10);
            } else {
                presenter.searchProductsByFilter(keyWords, brandId, categories, categoryId, status, startPrice, endPrice, pageIndex, 10);
            }
            // Requested alongside the search, so recommendations are in place whether or not the
            // search turns out empty.
            presenter.loadSearchRecommend(-1, pageIndex, 10);
        } else {
            ToastUtils.getInstance().showToast(context, "数据异常");
        }
    }


    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.builder()
                .setModule(appComponent)
                .build()
                .injectProductListPriceSortFragment(this);
    }

    /**
     * Page 1 replaces the recommendations and resets the no-more-data state. Later pages append
     * the received list after a fixed 1000 ms delay, and the Runnable captures that list.
     */
    @Override
    public void showSearchRecommend(SearchRecommend sugRecommends) {
        refresh.finishRefresh();
        refresh.finishLoadMore();
        final List<SearchRecommend.DataBean> list = sugRecommends.getData();
        if (pageIndex == 1) {
            adapter.setRecommends(list);
            refresh.resetNoMoreData();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.appendRecommends(list);
                }
            }, 1000);

        }
        // Once search results have run out, an empty recommendation page ends load-more.
        if (isEmptyResult && ValidationUtils.isListEmpty(list)) {
            refresh.finishLoadMoreWithNoMoreData();
            refresh.setNoMoreData(true);
        }
    }



    //接收筛选条件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addPriceCondition(PriceConditionEvent conditionEvent) {

        // Overwrites every filter except status with the event's values, then restarts at page 1.
        // The prices passed below are the same values just stored in startPrice and endPrice.
        keyWords = conditionEvent.keyWords;
        startPrice = conditionEvent.startPrice;
        endPrice = conditionEvent.endPrice;
        brandId = conditionEvent.brandId;
        categories = conditionEvent.categories;
        categoryId = conditionEvent.categoryId;
        which = conditionEvent.which;
        pageIndex = 1;
        if ("home".equals(which)) {
            presenter.searchProducts(keyWords, brandId, categoryId, status, conditionEvent.startPrice, conditionEvent.endPrice, pageIndex, 10);
        } else {
            presenter.searchProductsByFilter(keyWords, brandId, categories, categoryId, status, conditionEvent.startPrice, conditionEvent.endPrice, pageIndex, 10);
        }

    }

    //接收价格排序变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePriceSort(TextHolder textHolder) {

        // Replaces only the sort value, keeps all other filters and restarts at page 1.
        status = textHolder.text;
        pageIndex = 1;
        if ("home".equals(which)) {
            presenter.searchProducts(keyWords, brandId, categoryId, status, startPrice, endPrice, pageIndex, 10);
        } else {
            presenter.searchProductsByFilter(keyWords, brandId, categories, categoryId, status, startPrice, endPrice, pageIndex, 10);
        }


    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void dealQueryCartNum(OneDataStringBean oneDataStringBean) {

        // On success, hands the cart count string to the host activity. Any other code is ignored.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, oneDataStringBean.getCode())) {
            ((SearchResultActivity) getActivity()).updateCartNum(oneDataStringBean.getData());

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in configViews, so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showError(String errorMessage, Throwable throwable) {
        dismissDialog();
        refresh.finishRefresh();
        refresh.finishLoadMore();
        CommonUtils.showRequestError(context, errorMessage, throwable);
    }

    @Override
    public void showBaseResult(BaseBean baseBean) {
        // On success, posts an ActionMarker and reloads the cart count, which comes back through
        // dealQueryCartNum. On failure, it shows the server's message.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
            EventBus.getDefault().post(new ActionMarker());
            presenter.loadCartNum();
        } else {
            ToastUtils.getInstance().showToast(getContext(), baseBean.getMessage());
        }
    }

    @Override
    public void onProductIconClicked(View iconView, String image, String productId) {


        //判断是否登录 没有登录不加入购物车
        if (BannerJumper.requireLogin(getContext())) {
            presenter.addToCart(productId);
        } else {
            ToastUtils.getInstance().showToast(getContext(), "请先登录/注册");
        }

        int[] startlocation = new int[2];// 用来存放当前的位置的数组
        int[] endlocation = new int[2];// 用来存放主界面中购物车的位置的数组
        int[] childlocation = new int[2];// 用来存放列表的位置的数组

        iconView.getLocationInWindow(startlocation);// 获取当前的位置

        ImageView imageViewIcon = ((SearchResultActivity) getActivity()).getCartImageIcon();

        imageViewIcon.getLocationInWindow(endlocation);// 获取购物车的位置

        recyclerView.getLocationInWindow(childlocation);// 获取列表的位置

        final PointF startPoint = new PointF();
        final PointF endPoint = new PointF();
        PointF controlPoint = new PointF();// 两个动画的控制点，就是说,开始位置是A ,结束位置是B ,那么C 就是控制动画走向的一个点

        // Geometry example at 3x density (50dp = 150px): an icon at window position (100, 800) and
        // a cart at (900, 1600) give start (250, 800), control (900, 800) and end (900, 1600). The
        // control point shares the end's x and the start's y.
        startPoint.x = startlocation[0] + UiUtils.dipToPx(getContext(), 50);// 设置开始X轴
        startPoint.y = startlocation[1];// 设置开始Y轴
        endPoint.x = endlocation[0];// 结束X轴
        endPoint.y = endlocation[1];
        controlPoint.x = endPoint.x;// 设置控制点x
        controlPoint.y = startPoint.y;// 设置控制点Y


        final ImageView good = new ImageView(getContext());// 飞向购物车的商品图片
        // The flying image is a 40dp square added to the docker frame for the length of one
        // flight.
        good.setLayoutParams(new FrameLayout.LayoutParams(UiUtils.dipToPx(getContext(), 40), UiUtils.dipToPx(getContext(), 40)));
        ImageLoader.getInstance().displayAllRounded(getContext(), good, image, 100);
        dockerFrame.addView(good);// 添加view

        good.setVisibility(View.VISIBLE);

        // The view first sits a further 50dp right, at x 400 in the example above, until the
        // animator's updates move it onto the path.
        good.setX(startPoint.x + UiUtils.dipToPx(getContext(), 50));// 设置view开始的x位置
        good.setY(startPoint.y);// 设置View的Y位置

        ValueAnimator anim = ValueAnimator.ofObject(new PointEvaluator(controlPoint), startPoint, endPoint);//按控制点计算移动路径

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame moves the image to the point computed by PointEvaluator from the
                // start, end and control points.
                PointF pointF = (PointF) animation.getAnimatedValue();

                good.setX(pointF.x);
                good.setY(pointF.y);
            }
        });

        ObjectAnimator objectAnimatorX;
        objectAnimatorX = new ObjectAnimator();
        // Cart-icon pulse: it grows from 0.6 to full size on both axes.
        objectAnimatorX = ObjectAnimator.ofFloat(imageViewIcon, "scaleX", 0.6f, 1f);

        ObjectAnimator objectAnimatorY;
        objectAnimatorY = new ObjectAnimator();
        objectAnimatorY = ObjectAnimator.ofFloat(imageViewIcon, "scaleY", 0.6f, 1f);

        objectAnimatorX.setInterpolator(new AccelerateInterpolator());
        objectAnimatorY.setInterpolator(new AccelerateInterpolator());

        final ObjectAnimator scaleX = ObjectAnimator.ofFloat(good, "scaleX", 1f, 0.3f);
        final ObjectAnimator scaleY = ObjectAnimator.ofFloat(good, "scaleY", 1f, 0.3f);

        final AnimatorSet animatorSet = new AnimatorSet();
        // The flight and the shrink of the image to 0.3 run together, and the cart-icon pulse
        // starts after the flight ends. The 800 ms duration applies to every child animation.
        animatorSet.playTogether(scaleX, scaleY, anim);
        animatorSet.play(objectAnimatorX).with(objectAnimatorY).after(anim);
        animatorSet.setDuration(800);
        animatorSet.start();
        // When the flight ends, the temporary image is removed from the frame, so views from
        // repeated taps do not pile up.
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                good.setVisibility(View.GONE);
                dockerFrame.removeView(good);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    @Override
    public int getLayoutId() {
        // The bound views in ProductListPriceSortFragment_ViewBinding are looked up in this
        // layout.
        return R.layout.fragment_product_list;
    }
}
