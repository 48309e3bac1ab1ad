/*
 * Shows product search results in a two-column staggered grid inside a SearchResultActivity host,
 * with recommendations mixed in. The filter fields come from the newInstance arguments or from a
 * later PriceConditionEvent, and which chooses between the presenter's searchProducts and
 * searchProductsByFilter. The page counter is shared by search and recommendation requests, and it
 * decides whether each show callback replaces the list or appends to it. When the first search
 * page comes back empty, noMoreData is set, and from then on load-more asks for recommendation
 * pages instead. Tapping a product icon tries to add it to the cart and flies a round thumbnail
 * along a curve to the activity's cart icon.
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
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BasePresenterFragment;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.MyClassicsFooter;
import com.calrino.calrino.components.view.PointEvaluator;
import com.calrino.calrino.event.ActionMarker;
import com.calrino.calrino.event.PriceConditionEvent;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.BannerJumper;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.module.home.activity.SearchResultActivity;
import com.calrino.calrino.module.home.adapter.SearchResultAdapter;
import com.calrino.calrino.module.home.presenter.CartSearchPresenter;
import com.calrino.calrino.module.home.view.GroupSpaceDecoration;
import com.calrino.calrino.module.home.view2.SearchResultView;
import com.calrino.calrino.network.bean.OneDataStringBean;
import com.calrino.calrino.network.bean.Search;
import com.calrino.calrino.network.bean.SearchRecommend;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductListFragment extends BasePresenterFragment<CartSearchPresenter> implements SearchResultView, SearchResultAdapter.ImageActionListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Current page, starting at 1. It is reset to 1 on refresh and on a filter change, and raised
     * before each load-more. The show callbacks treat page 1 as a replace and any higher page as
     * an append.
     */
    private int page = 1;
    /**
     * Set from each first page of search results: true when it came back empty, after which
     * load-more pages through recommendations instead of search results.
     */
    private boolean noMoreData;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private SearchResultAdapter adapter;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    @BindView(R.id.tv_empty_refresh)
    TextView tvEmpty, tvEmptyRefresh;
    /**
     * A keyWords value of null is passed to the presenter unchanged; status is only set from the
     * arguments.
     */
    private String status, keyWords;
    private String categories, startValue = "", endValue = "";
    private int brandId, categoryId;
    /**
     * Overlay owned by the host activity that holds the flying thumbnail while the add-to-cart
     * animation runs.
     */
    private FrameLayout dockerFrame;
    /**
     * When which equals "home", searchProducts is used; any other value, including null, selects
     * searchProductsByFilter, which also takes categories.
     */
    private String which;

    @OnClick(R.id.tv_empty_refresh)
    public void onClick(View view) {
        // The retry requests the current page without resetting it. For example, after a failed
        // load-more at page 3 it asks for page 3 again, and the response is appended.
        if(ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {
                case R.id.tv_empty_refresh:
                    if("home".equals(which)) {
                        presenter.searchProducts(keyWords, brandId, categoryId, status, startValue, endValue, page, 10);
                    } else {
                        presenter.searchProductsByFilter(keyWords, brandId, categories, categoryId, status, startValue, endValue, page, 10);
                    }
                    break;
            }
        }
    }

    private void loadMoreData(RefreshLayout refreshLayout) {
        // Raised before the request, so from the initial page 1 the first load-more asks for page
        // 2. Before noMoreData is set that is a search page; once it is set, it is a
        // recommendation page with category -1.
        page++;
        if(noMoreData) {
            presenter.loadSearchRecommend(-1, page, 10);
        } else {
            if("home".equals(which)) {
                presenter.searchProducts(keyWords, brandId, categoryId, status, startValue, endValue, page, 10);
            } else {
                presenter.searchProductsByFilter(keyWords, brandId, categories, categoryId, status, startValue, endValue, page, 10);
            }
        }
    }

    private void refreshData(RefreshLayout refreshLayout) {
        page = 1;
        if("home".equals(which)) {
            presenter.searchProducts(keyWords, brandId, categoryId, status, startValue, endValue, page, 10);
        } else {
            presenter.searchProductsByFilter(keyWords, brandId, categories, categoryId, status, startValue, endValue, page, 10);
        }
    }

    @Override
    public void configViews() {
        EventBus.getDefault().register(this);
        // Column width is the screen width minus 30dp, passed with 2 to NumberMath.divideInts and
        // cast to int, so the two columns share what is left after the side spacing.
        int itemWidth = (int) NumberMath.divideInts(UiUtils.getScreenWidth(getActivity()) - UiUtils.dipToPx(getContext(), 30), 2);
        adapter = new SearchResultAdapter(getContext(), this, itemWidth);
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps each item in the span where it was first laid out instead of
        // moving items around to close gaps.
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        GroupSpaceDecoration itemDecoration = new GroupSpaceDecoration(UiUtils.dipToPx(context, 5),
                UiUtils.dipToPx(context, 10));
        itemDecoration.setSpaceViewType(2);
        recyclerView.addItemDecoration(itemDecoration);
        // Footer text that appears once load-more is marked as having no more data.
        MyClassicsFooter footer = new MyClassicsFooter(getContext(),"已经到底啦~");
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        footer.setAccentColorId(R.color.color_title_background);
        footer.setProgressResource(R.drawable.ic_progress_puzzle);
        refresh.setRefreshFooter(footer);
        // Pull-to-refresh starts disabled; showSearchResult and showSearchRecommend call
        // refresh.resetNoMoreData() after a first page arrives.
        refresh.setEnableOverScrollBounce(false);
        refresh.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));
        refresh.setOnLoadMoreListener(refreshLayout -> loadMoreData(refreshLayout));
        // This cast requires the host to be SearchResultActivity; dealQueryCartNum and
        // onProductIconClicked rely on the same cast.
        dockerFrame = ((SearchResultActivity)getActivity()).getFramDocker();
        // The cart count is requested only when a login token is stored.
        if(ValidationUtils.isNotEmpty(AppPrefs.getToken(getContext()))) {
            presenter.loadCartNum();
        }
    }

    @Override
    public void initData() {
        // Without arguments no request is sent and only a toast appears. Int keys that are absent
        // read as 0 from the Bundle.
        if(ValidationUtils.isNotNull(getArguments())) {
            status = getArguments().getString("status");
            keyWords = getArguments().getString("keyWords");
            startValue = getArguments().getString("startValue");
            endValue = getArguments().getString("endValue");
            brandId = getArguments().getInt("brandId");
            categories = getArguments().getString("categories");
            categoryId = getArguments().getInt("categoryId");
            which = getArguments().getString("which");
            if("home".equals(which)) {
                presenter.searchProducts(keyWords, brandId, categoryId, status, startValue, endValue, page, 10);
            } else {
                presenter.searchProductsByFilter(keyWords, brandId, categories, categoryId, status, startValue, endValue, page, 10);
            }
            // Page-1 recommendations are requested together with the search, so the grid gets them
            // whether or not the search is empty.
            presenter.loadSearchRecommend(-1, page, 10);
        } else {
            ToastUtils.getInstance().showToast(context, "数据异常");
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectProductListFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_list;
    }

    @Override
    public void showError(String throwable, Throwable e) {
        dismissDialog();
        // Both spinners are stopped so that a failed refresh or load-more does not leave them
        // running.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // The empty layout with its retry text is shown only when handleRequestError returns true;
        // the next showSearchResult hides it again.
        if(CommonUtils.handleRequestError(context, throwable, e)) {
            llEmpty.setVisibility(View.VISIBLE);
            tvEmptyRefresh.setVisibility(View.VISIBLE);
            tvEmpty.setText(NetworkConstants.poorNetworkMsg);
            ivEmpty.setImageResource(R.mipmap.bg_goods_empty);
        }
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void showSearchResult(Search search) {
        llEmpty.setVisibility(View.GONE);
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // If the code does not match or data is null, the list stays as it was, but the spinners
        // have already been stopped above.
        if(ValidationUtils.equalsSameLength(NetworkConstants.successCode, search.getCode())) {
            Search.DataBean data = search.getData();
            if(ValidationUtils.isNotNull(data)) {
                if(page == 1) {
                    // noMoreData is decided only here, on page 1. A refresh that returns 0 items
                    // sets it to true; one that returns 10 items clears it.
                    noMoreData = ValidationUtils.isListEmpty(data.getList());
                    llEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.setProducts(data.getList());
                    refresh.resetNoMoreData();
                } else {
                    adapter.appendProducts(data.getList());
                }
                // While noMoreData holds, closing the footer is left to showSearchRecommend.
                if(noMoreData) {
                    return;
                }
                // A later search page with no items ends load-more.
                if (data.getList().size() == 0) {
                    refresh.finishLoadMoreWithNoMoreData();
                    refresh.setNoMoreData(true);
                }
            }
        }
    }

    @Override
    public void showSearchResultPage(Search search) {
        llEmpty.setVisibility(View.GONE);
        refresh.finishRefresh();
        refresh.finishLoadMore();
        if(ValidationUtils.equalsSameLength(NetworkConstants.successCode, search.getCode())) {
            Search.DataBean data = search.getData();
            if(ValidationUtils.isNotNull(data)) {
                if(page == 1) {
                    noMoreData = ValidationUtils.isListEmpty(data.getList());
                    llEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.setProducts(data.getList());
                    refresh.resetNoMoreData();
                } else {
                    adapter.appendProducts(data.getList());
                }
                if(noMoreData) {
                    return;
                }
                if (data.getList().size() == 0) {
                    refresh.finishLoadMoreWithNoMoreData();
                    refresh.setNoMoreData(true);
                }
            }
        }
    }

    @Override
    public void showSearchRecommend(SearchRecommend searchRecommend) {
        refresh.finishRefresh();
        refresh.finishLoadMore();
        List<SearchRecommend.DataBean> recommends = searchRecommend.getData();
        // On page 1 the recommendations are replaced, and resetting the footer here allows
        // load-more again.
        if(page == 1) {
            adapter.setRecommends(recommends);
            refresh.resetNoMoreData();
        } else {
            // Later pages are appended after a 1000 ms delay, through a Handler bound to the
            // calling thread's Looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.appendRecommends(recommends);
                }
            }, 1000);
        }
        // Once search results have run out, an empty recommendation page closes loading for good.
        if(noMoreData && ValidationUtils.isListEmpty(recommends)) {
            refresh.finishLoadMoreWithNoMoreData();
            refresh.setNoMoreData(true);
        }
    }


    /**
     * 根据筛选条件或品牌或分类搜索更多相关商品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addPriceCondition(PriceConditionEvent event) {
        // Stores the new filters, including which, so that later refresh, load-more and retry
        // requests use them; status keeps its argument value.
        this.keyWords = event.keyWords;
        this.startValue = event.startPrice;
        this.endValue = event.endPrice;
        this.categories = event.categories;
        this.categoryId = event.categoryId;
        this.brandId = event.brandId;
        this.which = event.which;
        // Page is reset to 1 so the response replaces the list; noMoreData keeps its old value
        // until that first page arrives.
        page = 1;
        if("home".equals(which)) {
            presenter.searchProducts(keyWords, brandId, categoryId, status, event.startPrice, event.endPrice, page, 10);
        } else {
            presenter.searchProductsByFilter(keyWords, brandId, categories, categoryId, status, event.startPrice, event.endPrice, page, 10);
        }
    }

    @Override
    public void dealQueryCartNum(OneDataStringBean data) {
        if(ValidationUtils.equalsSameLength(NetworkConstants.successCode, data.getCode())) {
            ((SearchResultActivity)getActivity()).updateCartNum(data.getData());
        }
    }

    @Override
    public void onProductIconClicked(View view, String pic, String commodityId) {
        // The add-to-cart request goes out only when requireLogin returns true, but the animation
        // below runs in either case.
        if(BannerJumper.requireLogin(getContext())) {
            presenter.addToCart(commodityId);
        } else {
            ToastUtils.getInstance().showToast(getContext(), "请先登录/注册");
        }
        int startPos[] = new int[2];
        int endPos[] = new int[2];
        int moveToPos[] = new int[2];
        view.getLocationInWindow(startPos);
        ImageView cartImage = ((SearchResultActivity)getActivity()).getCartImageIcon();
        cartImage.getLocationInWindow(endPos);
        recyclerView.getLocationInWindow(moveToPos);
        //贝塞尔曲线中间过程的点的坐标
        PointF startPointF = new PointF();//起点
        PointF controlPointF = new PointF();//控制点
        PointF endPointF = new PointF();//终点
        // The start point is 50dp right of the clicked view's left edge. The control point takes
        // the cart's x and the start's y, and it is passed to PointEvaluator along with both ends.
        startPointF.x = startPos[0] + UiUtils.dipToPx(getContext(), 50);
        startPointF.y = startPos[1];
        endPointF.x = endPos[0];
        endPointF.y = endPos[1];
        controlPointF.x = endPos[0];
        controlPointF.y = startPos[1];
        //把每个商品的图片加入到图片中
        final ImageView goodsImage =  new ImageView(getContext());
        int width1 = UiUtils.dipToPx(getContext(), 40);
        int height1 = UiUtils.dipToPx(getContext(), 40);
        // FrameLayout.LayoutParams are used because the thumbnail is added to dockerFrame.
        goodsImage.setLayoutParams(new FrameLayout.LayoutParams(width1, height1));
        ImageLoader.getInstance().displayAllRounded(getContext(), goodsImage, pic, 100);
        dockerFrame.addView(goodsImage);
        //获取属性动画
        goodsImage.setVisibility(View.VISIBLE);
        // The initial x is a further 50dp right of startPointF; the first animation update moves
        // the thumbnail onto the path.
        goodsImage.setX(startPointF.x + UiUtils.dipToPx(getContext(), 50));
        goodsImage.setY(startPointF.y);
        // Window coordinates are used as positions inside dockerFrame, so they line up on screen
        // when dockerFrame begins at the window origin.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new PointEvaluator(controlPointF), startPointF, endPointF);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF =(PointF)animation.getAnimatedValue();
                goodsImage.setX(pointF.x);
                goodsImage.setY(pointF.y);
            }
        });
        ObjectAnimator objectanimator1= new ObjectAnimator();
        objectanimator1=ObjectAnimator.ofFloat(cartImage,"scaleX",0.6f,1f);
        //objectanimator的参数为控件，要变化的属性(如alpha、roataion、scrolly等)，渐变的初试值和结束值
        //属性的设置是通过反射来做的，所以此属性一定要有"对应的get()set()方法"
        ObjectAnimator objectanimator2= new ObjectAnimator();
        objectanimator2= ObjectAnimator.ofFloat(cartImage,"scaleY",0.6f,1f);
        objectanimator1.setInterpolator(new AccelerateInterpolator());
        objectanimator2.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator translationObjectanimator= ObjectAnimator.ofFloat(goodsImage,"scaleX",1f,0.3f);
        ObjectAnimator translationObjectanimator1= ObjectAnimator.ofFloat(goodsImage,"scaleY",1f,0.3f);
        AnimatorSet animatorSet = new AnimatorSet();
        // The thumbnail shrinks to 0.3 scale while it travels; once the path ends, the cart icon
        // scales from 0.6 back to 1.
        animatorSet.playTogether(translationObjectanimator, translationObjectanimator1, valueAnimator);
        animatorSet.play(objectanimator1).with(objectanimator2).after(valueAnimator);
        // setDuration on the set gives each child 800 ms, so the path and the cart pulse together
        // last about 1600 ms.
        animatorSet.setDuration(800);
        animatorSet.start();
        //动画结束后
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                goodsImage.setVisibility(View.GONE);
                dockerFrame.removeView(goodsImage);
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
    public void showBaseResult(BaseBean base) {
        // On success an ActionMarker is posted on the default EventBus and the cart count is
        // reloaded; the new count arrives in dealQueryCartNum.
        if(ValidationUtils.equalsSameLength(NetworkConstants.successCode, base.getCode())) {
            EventBus.getDefault().post(new ActionMarker());
            presenter.loadCartNum();
        } else {
            ToastUtils.getInstance().showToast(getContext(), base.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in configViews; without it the bus would keep delivering
        // PriceConditionEvent to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * These keys must match the ones initData reads.
     */
    public static ProductListFragment newInstance(String status, String keyWords, int brandId,
                                                  String categories, int categoryId, String startValue, String endValue, String which) {

        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("keyWords", keyWords);
        bundle.putString("startValue", startValue);
        bundle.putInt("brandId", brandId);
        bundle.putString("categories", categories);
        bundle.putInt("categoryId", categoryId);
        bundle.putString("endValue", endValue);
        bundle.putString("which", which);
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
