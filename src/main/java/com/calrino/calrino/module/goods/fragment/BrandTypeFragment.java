/*
 * Shows the brand list grouped by pinyin letter beside a letter side bar and keeps the two in
 * step. Tapping a letter calls scrollToLetter, which finds the first group with that letter and
 * scrolls to its adapter position, either smoothly or at once. Scrolling the list works the other
 * way, marking the letter of the first visible group on the side bar. initData starts the brand
 * request and wires the adapter and listeners, and showBrandList stores the groups in brandList,
 * which both directions read. The refresh layout's listener posts a CodeHolder event with 0 or 2
 * on EventBus when a header or footer pull beyond 80dp is released.
 */
package com.calrino.calrino.module.goods.fragment;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BasePresenterFragment;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.event.CodeHolder;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.module.goods.adapter.BrandAdapter;
import com.calrino.calrino.module.goods.view.SideBarLayout;
import com.calrino.calrino.network.bean.BrandListData;
import com.calrino.calrino.network.bean.SubCategoryListBean;
import com.calrino.calrino.product.presenter.BrandTypePresenter;
import com.calrino.calrino.product.view.BrandTypeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.List;

public class BrandTypeFragment extends BasePresenterFragment<BrandTypePresenter>
        implements BrandTypeView {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sidebarView)
    SideBarLayout sidebarView;
    /**
     * -1 means no scroll state has been reported. onScrolled updates the side bar only while a
     * state is set, so scroll callbacks that arrive with no reported state, such as the one
     * RecyclerView sends after a layout, are skipped.
     */
    private int scrollState = -1;//滑动状态
    BrandAdapter adapter; //适配器对象
    /**
     * Set to 1 when the header is pulled past 80dp, and cleared once the release finishes and the
     * event has been posted; pullUpFlag does the same for the footer.
     */
    private int pullDownFlag;// 下拉标识
    private int pullUpFlag;// 上拉标识
    /**
     * One scroller is reused for every smooth jump; only its target position changes.
     */
    private LinearSmoothScroller smoothScroller;
    /**
     * Holds the groups in the order given to the adapter; adapter.getIndexForPosition and
     * getPositionForIndex translate between this list's indices and adapter positions.
     */
    private List<BrandListData.DataBean> brandList;

    /**
     * 获取组件ID
     *
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_brand_type;
    }

    /**
     * 初始化界面
     *
     */
    @Override
    public void configViews() {
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);
        refresh.setRefreshHeader(new ClassicsHeader(getContext()));
        smoothScroller = new LinearSmoothScroller(getContext()) {
            // 返回:滑过1px时经历的时间(ms)
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // At 480 dpi this gives about 0.021 ms per pixel, so a 1000 px jump takes roughly
                // 21 ms.
                return 10f / displayMetrics.densityDpi;
            }

            /**
             *   作用是设置SnapPreference(对齐方式):
             *   LinearSmoothScroller.SNAP_TO_ANY,
             *    LinearSmoothScroller.SNAP_TO_END,
             *   LinearSmoothScroller_SNAP_TO_START
             */
            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START brings the target item to the top of the list rather than only
                // into view.
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
    }

    /**
     * 初始化数据
     *
     */
    @Override
    public void initData() {
        presenter.loadBrands();
        adapter = new BrandAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        //侧边栏选中字母时滚动列表
        sidebarView.setSideBarLayout((letter, moveType) -> {
            scrollToLetter(letter, moveType);
        });
        //线性布局的RecyclerView设置滑动监听，判断当前是第几个
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollState != -1) {
                    int position = 0;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        // With any other layout manager, position stays 0.
                        position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        //findFirstVisibleItemPosition:返回的是所有item中第一个显示在屏幕中的item的position
                    }
                    // The first visible item's adapter position is turned into its group index to
                    // pick the letter to mark.
                    int index = adapter.getIndexForPosition(position);
                    sidebarView.selectLetter(brandList.get(index).getPinyin());
                    // Once the list settles, the state returns to -1 so later layout callbacks no
                    // longer change the side bar.
                    if (scrollState == RecyclerView.SCROLL_STATE_IDLE) scrollState = -1;
                }
            }
        });
        refresh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader refreshLayout, float percent, int offset, int headerHeight, int extendHeight) {
                // The 80dp threshold is converted to pixels on each callback, for example 240 px
                // at density 3; shorter pulls leave the flag unchanged.
                if (offset > UiUtils.dipToPx(getContext(), 80)) {
                    pullDownFlag = 1;
                }
            }

            @Override
            public void onFooterReleasing(RefreshFooter refreshLayout, float percent, int offset, int footerHeight, int extendHeight) {
                // The event fires once, when the released footer has returned to offset 0 after a
                // long enough pull; resetting the flag stops repeated posts.
                if (pullUpFlag == 1 && offset == 0) {
                    EventBus.getDefault().post(new CodeHolder(2));
                    pullUpFlag = 0;//标志复位
                }
            }

            @Override
            public void onHeaderReleasing(RefreshHeader refreshLayout, float percent, int offset, int headerHeight, int extendHeight) {
                if (pullDownFlag == 1 && offset == 0) {
                    EventBus.getDefault().post(new CodeHolder(0));
                    pullDownFlag = 0;//标志复位
                }
            }

            @Override
            public void onFooterPulling(RefreshFooter refreshLayout, float percent, int offset, int bottomHeight, int extendHeight) {
                if (offset > UiUtils.dipToPx(getContext(), 80)) {
                    pullUpFlag = 1;
                }
            }
        });
    }

    /**
     * 注入界面
     *
     * @param activityComponent com.calrino.calrino.base.di.AppComponent
     */
    @Override
    protected void injectComponent(AppComponent activityComponent) {
        AppComponentImpl2.builder()
                .setModule(activityComponent)
                .build()
                .injectBrandTypeFragment(this);
    }

    /**
     * 按字母跳转列表
     * @param letter   字母
     * @param moveType 0:平滑滚动 其他:直接定位
     */
    private void scrollToLetter(String letter, int moveType) {
        // Before the brand list arrives, or when it is empty, a letter tap does nothing.
        if (ValidationUtils.isListEmpty(brandList))
            return;
        for (int i = 0; i < brandList.size(); i++) {
            // The first group whose pinyin equals the letter wins and the loop stops; a letter
            // with no matching group leaves the list where it is.
            if (brandList.get(i).getPinyin().equals(letter)) {
                int position = adapter.getPositionForIndex(i);// 判断当前选中字母索引的下标
                // moveType 0 animates through smoothScroller, which snaps the group to the top.
                // Any other value jumps with scrollToPosition, which only brings the item into
                // view.
                if (moveType == 0) {
                    smoothScroller.setTargetPosition(position);//指定需要定位到的position
                    mRecyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
                } else {
                    mRecyclerView.scrollToPosition(position);
                }
                break;
            }
        }
    }

    public static BrandTypeFragment newInstance(int position) {
        BrandTypeFragment fragment = new BrandTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showSubCategory(SubCategoryListBean data) {

    }

    @Override
    public void showBrandList(BrandListData data) {
        // On a non-success code, brandList keeps its previous value and the server message is
        // shown in a toast.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, data.getCode())) {
            brandList = data.getData();
            adapter.setData(brandList);
        } else {
            ToastUtils.getInstance().showToast(context, data.getMessage());
        }
    }

    @Override
    public void showError(String type, Throwable e) {
        dismissDialog();
        // The refresh state is closed and no-more-data is cleared before the error is shown, so
        // the layout is not left mid-refresh.
        refresh.finishRefresh();
        refresh.resetNoMoreData();
        CommonUtils.showRequestError(context, type, e);
    }
}
