/*
 * Shows the shopping cart as a two-column staggered grid, with recommended goods loaded page by
 * page below it. Users can select items, change quantities, change an item's SKU, delete items or
 * move them to favorites, and check out. User actions call CartPresenter, and its answers come
 * back through the CartView callbacks, which mostly end by calling loadCartGoods again.
 * dealCartGoods then rebuilds goodsList and reconciles selectedGoods, which is keyed by cart id.
 * configViews creates the adapter and registers with EventBus, so it must run before initData's
 * responses arrive; onDestroy unregisters.
 */
package com.calrino.calrino.module.car.fragment;

import android.graphics.Rect;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrino.calrino.R;
import com.calrino.calrino.base.BasePresenterFragment;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.MyClassicsFooter;
import com.calrino.calrino.components.view.MyClassicsHeader;
import com.calrino.calrino.components.view.ProductSkuDialog;
import com.calrino.calrino.components.view.dialog.CommonDialog;
import com.calrino.calrino.components.view.sku.bean.ProductSkuData;
import com.calrino.calrino.components.view.sku.bean.Sku;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.event.ActionMarker;
import com.calrino.calrino.event.SubmitMarker;
import com.calrino.calrino.trade.presenter.CartPresenter;
import com.calrino.calrino.trade.view.CartView;
import com.calrino.calrino.util.BannerJumper;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.KeyboardLayoutFixer;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.module.car.activity.ConfirmOrderActivity;
import com.calrino.calrino.module.car.adapter.CartAdapter;
import com.calrino.calrino.module.login.activity.RegisterActivity;
import com.calrino.calrino.network.bean.Address;
import com.calrino.calrino.network.bean.CarGoods;
import com.calrino.calrino.network.bean.NaturesBean;
import com.calrino.calrino.network.bean.SearchRecommend;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：购物车中的商品 Fragment
 */
public class CarFragment extends BasePresenterFragment<CartPresenter> implements CartView, CartAdapter.CartListener,
        ProductSkuDialog.SkuSelectListener {

    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_manage_scroll)
    TextView tvManageScroll;
    @BindView(R.id.tv_big_title)
    TextView tvBigTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title_scroll)
    LinearLayout rlTitleScroll;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_buy_car)
    LinearLayout llBuyCar;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.ll_manage_car)
    LinearLayout llManageCar;
    @BindView(R.id.iv_all_select)
    ImageView ivAllSelect;

    /**
     * Read only in configViews, so setShowBack must be called before the views are configured to
     * have any effect.
     */
    private boolean showBack;

    private CartAdapter adapter;
    private ProductSkuDialog skuDialog;
    /**
     * Goods from the last cart response that was applied. Swipe-menu adapter positions are shifted
     * by one to index into it.
     */
    private List<CarGoods.DataBean> goodsList = new ArrayList<>(16);

    /**
     * Toggled by the manage button to swap the checkout bar for the delete/favorite bar.
     */
    private boolean manage = false;
    /**
     * Keyed by cart id. Each value is replaced with the fresh bean on every applied refresh, so
     * quantities summed from it stay current.
     */
    private SparseArray<CarGoods.DataBean> selectedGoods = new SparseArray<>(16); //选择的商品集合

    /**
     * productId, skuPosition and selectedSid are stored by updateCartItem and read later by
     * dealNatureList and onAdded, once the spec data returns.
     */
    private int productId;
    private int skuPosition;
    private String selectedSid;
    /**
     * True for the plus/minus flow, which only recomputes totals on success. False for the SKU
     * dialog flow, which clears the selection and reloads the cart.
     */
    private boolean isUpdateGoods;
    /**
     * Equals goodsList size after the last applied refresh. Comparing it with selectedGoods size
     * decides whether the all-select icon shows as selected.
     */
    private int totalCount = 0; //总数量
    /**
     * Starts at 1 and is changed only by onLoadMoreCart. Page 1 replaces the recommendations and
     * later pages append to them.
     */
    private int pageNo = 1; //加载的页码
    /**
     * May still be null at checkout if the address list has not loaded or came back empty.
     */
    private Address.DataBean.ListBean firstAddress; //默认地址，没有默认地址时取第一条

    //提交订单
    private void checkout(int payType) {
        // An empty selection only shows a toast; nothing is sent.
        if (selectedGoods.size() == 0) {
            ToastUtils.getInstance().showToast(context, "请选择商品");
            return;
        }

        List<CarGoods.DataBean> goods = new ArrayList<>(16);
        JSONArray jsonArray = new JSONArray();
        // Builds one {skuSn, amount} object per selected item, in ascending cart-id order. For
        // example, two items give [{"skuSn":A,"amount":2},{"skuSn":B,"amount":1}].
        for (int i = 0; i < selectedGoods.size(); i++) {
            int key = selectedGoods.keyAt(i);
            CarGoods.DataBean dataBean = selectedGoods.get(key);
            JSONObject object = new JSONObject();
            object.put("skuSn", dataBean.getSkuSn());
            object.put("amount", dataBean.getQuantity());
            jsonArray.add(object);
        }
        String skuSns = jsonArray.toJSONString();
        // Logged-in users go to order confirmation with the payType (1 from tv_buy_car, 2 from
        // tv_buy_now); others are sent to registration instead.
        if (BannerJumper.requireLogin(getContext())) {
            ConfirmOrderActivity.startActivity(getContext(), skuSns, firstAddress, payType, 1);
        } else {
            RegisterActivity.startActivity(getContext(), true);
        }
    }

    private String getCountText(int count) {
        // For example, 3 gives "共 3 件".
        return "共 " + count + " 件";
    }

    //初始化商品列表：布局、5dp 的子项间距、侧滑菜单和适配器
    private void initRecyclerView() {
        // Each grid cell is half of the screen width minus 34dp. With a 1080px screen where 34dp
        // is 102px, w is 978 and cellWidth is 489.
        int w = UiUtils.getScreenWidth(getActivity()) - UiUtils.dipToPx(getContext(), 34f);
        int cellWidth = (int) NumberMath.divideInts(w, 2);
        adapter = new CartAdapter(context, cellWidth);
        adapter.setListener(this);
        // Returning true lets change animations rebind the same holder instead of cross-fading a
        // copy, so quantity or selection updates do not flicker.
        DefaultItemAnimator animator = new DefaultItemAnimator() {
            @Override
            public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
                return true;
            }
        };
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With no gap handling, items are not moved between the two spans to fill gaps after
        // changes.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        // A 5dp inset on every side gives 10dp between neighboring cells and 5dp at the outer
        // edges.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = UiUtils.dipToPx(context, 5f);
                outRect.left = UiUtils.dipToPx(context, 5f);
                outRect.top = UiUtils.dipToPx(context, 5f);
                outRect.bottom = UiUtils.dipToPx(context, 5f);
            }
        });
        recyclerView.setItemAnimator(animator);

        // Only view type 1 rows get menu items. Favorite is added first (index 0) and delete
        // second (index 1), and the click listener relies on that order.
        SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, position) -> {
            if (adapter.getItemViewType(position) == 1) {
                SwipeMenuItem addFavorite = new SwipeMenuItem(context);
                addFavorite.setBackgroundColorResource(R.color.color_666666);
                addFavorite.setImage(R.drawable.shape_add_collect_bg);
                SwipeMenuItem deleteGoods = new SwipeMenuItem(context);
                deleteGoods.setBackgroundColorResource(R.color.color_666666);
                deleteGoods.setImage(R.drawable.shape_delete_collect_bg);
                rightMenu.addMenuItem(addFavorite);
                rightMenu.addMenuItem(deleteGoods);
            }
        };
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);

        recyclerView.setOnItemMenuClickListener((bridge, position) -> {
            bridge.closeMenu();
            int menuPosition = bridge.getPosition();
            if (menuPosition == 1) {
                // The result arrives in dealCartGoodsDeleted, which reloads the cart.
                showDialog("正在删除...");
                List<Integer> carIds = new ArrayList<>(16);
                carIds.add(goodsList.get(position - 1).getCartId());
                presenter.deleteCartGoods(carIds);
            } else if (menuPosition == 0) {
                // The result arrives in dealCartGoodsCollected.
                showLoading();
                List<Integer> carIds = new ArrayList<>(16);
                List<String> skuSns = new ArrayList<>(16);
                carIds.add(goodsList.get(position - 1).getCartId());
                skuSns.add(goodsList.get(position - 1).getSkuSn());
                presenter.collectCartGoods(carIds, skuSns);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    //刷新加载商品
    private void onRefreshCart(RefreshLayout l) {
        // Reloads the cart and addresses only. Recommendations are not reloaded and pageNo is left
        // as it is.
        presenter.loadCartGoods();
        presenter.loadAddressList();
    }

    //向上拉动加载商品
    private void onLoadMoreCart(RefreshLayout l) {
        // Asks for the next page of 10 recommendations. dealSearchRecommend appends the result
        // after a delay.
        pageNo += 1;
        presenter.loadSearchRecommend(-1, pageNo, 10);
    }

    @Override
    public void onAdded(Sku sku, int count, int skuStock) {
        // False makes dealCartCountUpdated clear the selection and reload, because the line may
        // now have a different SKU.
        isUpdateGoods = false;
        //按所选规格更新购物车中的商品
        presenter.updateCartCount(productId, count, sku.getSid());
    }

    //商品数量-
    @Override
    public void decreaseQuantity(int position, int quantity, String skuSn) {
        // True makes a successful update only recompute the total from selectedGoods, without
        // reloading the cart.
        isUpdateGoods = true;
        presenter.updateCartCount(position, quantity, skuSn);
    }

    //商品数量+
    @Override
    public void increaseQuantity(int position, int quantity, String skuSn) {
        isUpdateGoods = true;
        presenter.updateCartCount(position, quantity, skuSn);
    }

    @Override
    public void updateCartItem(int id, int position, String skuSn, String sid) {
        // Stored because the spec request is asynchronous: dealNatureList and onAdded need these
        // values later.
        productId = id; //商品id
        skuPosition = position; //商品Sku位置
        selectedSid = sid; //商品所选的规格sid
        //获取商品Sku规格数据
        presenter.loadNatureList(skuSn);
    }

    @Override
    public void reUnSelect() { }

    @Override
    public void onSelect(String value) { }

    @Override
    public void configViews() {
        //注册事件总线
        EventBus.getDefault().register(this);
        KeyboardLayoutFixer.assistActivity(getActivity());

        // Hides the back button unless setShowBack(true) was called beforehand.
        llBack.setVisibility(showBack ? View.VISIBLE : View.GONE);

        //加载更多的文字提示效果
        MyClassicsFooter footer = new MyClassicsFooter(getContext(), "已经到底啦~");
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        footer.setAccentColorId(R.color.color_666666);
        footer.setProgressResource(R.mipmap.sm_scroll_top);
        refresh.setRefreshFooter(footer);

        //刷新商品的头部样式效果
        MyClassicsHeader header = new MyClassicsHeader(getContext());
        header.setTextSizeTitle(14f);
        header.setPrimaryColor(getResources().getColor(R.color.color_f4f5f6));
        header.setEnableLastTime(false);
        refresh.setRefreshHeader(header);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The offset is passed through dipToPx before the 20 threshold. For example, an
                // offset of 10 at 3x density gives 30, which switches to the small title.
                int offset = recyclerView.computeVerticalScrollOffset();
                int scrollHeight = UiUtils.dipToPx(getContext(), offset);
                if (scrollHeight > 20) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvBigTitle.setVisibility(View.INVISIBLE);
                } else {
                    tvTitle.setVisibility(View.INVISIBLE);
                    tvBigTitle.setVisibility(View.VISIBLE);
                }
            }
        });

        //标题栏下移状态栏的高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlTitleScroll.getLayoutParams();
        params.topMargin = getStatusBarHeight();
        rlTitleScroll.setLayoutParams(params);

        initRecyclerView(); //初始化商品列表
        skuDialog = new ProductSkuDialog(getContext());
        // Dialog type 4 is the type used when the cart changes a line's SKU.
        skuDialog.setDialogType(4);
    }

    @Override
    public void initData() {
        // The refresh listeners are attached here, after configViews has built the adapter their
        // responses use.
        refresh.setOnRefreshListener(this::onRefreshCart);
        refresh.setOnLoadMoreListener(this::onLoadMoreCart);
        // The loading dialog is closed by dealCartGoods or showError.
        showLoading();
        presenter.loadCartGoods();
        presenter.loadSearchRecommend(-1, pageNo, 10);
        presenter.loadAddressList();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectCarFragment(this);
    }

    //推荐商品
    @Override
    public void dealSearchRecommend(SearchRecommend searchRecommend) {
        // Both indicators are finished, because this response answers either the initial load or a
        // load-more.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, searchRecommend.getCode())) {
            List<SearchRecommend.DataBean> recommends = searchRecommend.getData();
            // Page 1 replaces the list. Later pages are appended 1000 ms later through a Handler
            // on the current thread's looper.
            if (pageNo == 1) {
                adapter.setRecommends(recommends);
            } else {
                new Handler().postDelayed(() -> adapter.appendRecommends(recommends), 1000);
            }
        }
    }

    @Override
    public void complete() {
        refresh.finishRefresh();
        dismissDialog();
    }

    //地址集合
    @Override
    public void dealAddressList(Address address) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, address.getCode())) {
            List<Address.DataBean.ListBean> list = address.getData().getList();
            if (ValidationUtils.isNotEmptyList(list)) {
                // When several addresses are default, the loop keeps the last one; for example,
                // defaults at indexes 1 and 3 pick index 3. An empty list leaves firstAddress and
                // the adapter unchanged.
                int count = 0;
                for (Address.DataBean.ListBean addressBean : list) {
                    if (addressBean.isIsDefault()) {
                        firstAddress = addressBean;
                        count += 1;
                    }
                }
                // With no default address, the first address is used.
                if (count == 0) {
                    firstAddress = list.get(0);
                }
                adapter.setAddress(firstAddress);
            }
        } else {
            ToastUtils.getInstance().showToast(context, address.getMessage());
        }
    }

    //商品SKU规格
    @Override
    public void dealNatureList(NaturesBean data) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, data.getCode())) {
            // setData is called for each SKU whose sid equals the one stored by updateCartItem.
            // The dialog is shown even when none matches.
            skuDialog.setSkuPosition(skuPosition);
            ProductSkuData skuData = data.getData();
            for (Sku s : skuData.getSkus()) {
                if (ValidationUtils.equalsSameLength(selectedSid, s.getSid())) {
                    skuDialog.setData(skuData, s, this, skuPosition, true);
                }
            }
            skuDialog.show();
        } else {
            ToastUtils.getInstance().showToast(context, data.getMessage());
        }
    }

    //更改购物车里的商品数量
    @Override
    public void dealCartCountUpdated(BaseBean baseBean) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
            // Success after plus/minus only refreshes the totals. Success after an SKU change
            // clears the selection and reloads.
            if (isUpdateGoods) {
                updateSelectedGoods("", "");
            } else {
                selectedGoods.clear();
                presenter.loadCartGoods();
            }
        } else {
            // On failure the cart is reloaded so the shown counts match the server again.
            presenter.loadCartGoods();
            ToastUtils.getInstance().showToast(context, baseBean.getMessage());
        }
    }

    //从购物车里删除商品
    @Override
    public void dealCartGoodsDeleted(BaseBean baseBean) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
            // Clearing goodsList makes dealCartGoods see a changed or empty list, so it always
            // rebuilds instead of returning early.
            selectedGoods.clear();
            goodsList.clear();
            presenter.loadCartGoods();
        } else {
            dismissDialog();
            ToastUtils.getInstance().showToast(context, baseBean.getMessage());
        }
    }

    //把购物车中的商品移入收藏夹
    @Override
    public void dealCartGoodsCollected(BaseBean baseBean) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
            // Cleared for the same reason as after a delete, so the next cart response is always
            // applied.
            selectedGoods.clear();
            goodsList.clear();
            presenter.loadCartGoods();
        } else {
            ToastUtils.getInstance().showToast(context, baseBean.getMessage());
        }
    }

    //切换商品的选中状态
    @Override
    public void updateSelection(CarGoods.DataBean goods) {
        // Toggles by cart id: a selected item is removed and an unselected one is added.
        if (selectedGoods.indexOfKey(goods.getCartId()) >= 0) {
            selectedGoods.remove(goods.getCartId());
        } else {
            selectedGoods.put(goods.getCartId(), goods);
        }
        updateSelectedGoods("", "");
    }

    //更新被选中的商品
    private void updateSelectedGoods(String shopPageId, String goodId) {
        // Sums quantities over the selection; for example, quantities 2 and 3 show "共 5 件". The
        // all-select icon shows as selected only when every cart item is selected.
        if (selectedGoods.size() > 0) {
            int amount = 0;
            for (int i = 0; i < selectedGoods.size(); i++) {
                amount += selectedGoods.valueAt(i).getQuantity();
            }
            tvTotalAmount.setText(getCountText(amount));
            if (selectedGoods.size() == totalCount) {
                ImageLoader.getInstance().displayResource(context, ivAllSelect, R.drawable.icon_selected);
            } else {
                ImageLoader.getInstance().displayResource(context, ivAllSelect, R.drawable.icon_unselect);
            }
        } else {
            ImageLoader.getInstance().displayResource(context, ivAllSelect, R.drawable.icon_unselect);
            tvTotalAmount.setText(getCountText(0));
        }
    }

    //设置 CarFragment 的 showBack 的属性
    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
    }

    @OnClick({R.id.iv_all_select, R.id.tv_buy_car, R.id.tv_buy_now, R.id.tv_manage_scroll, R.id.ll_back, R.id.tv_delete, R.id.tv_add_collect})
    public void onClick(View view) {
        // Repeated taps on the same view id are dropped while ClickThrottle refuses them.
        if (!ClickThrottle.allowClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            //管理/完成
            case R.id.tv_manage_scroll:
                manage = !manage;
                if (manage) {
                    tvManageScroll.setText(R.string.com_complete_txt);
                    llManageCar.setVisibility(View.VISIBLE);
                    llBuyCar.setVisibility(View.GONE);
                } else {
                    tvManageScroll.setText(R.string.com_manage);
                    llManageCar.setVisibility(View.GONE);
                    llBuyCar.setVisibility(View.VISIBLE);
                }
                break;
            //选择所有商品
            case R.id.iv_all_select:
                // When everything is selected, the selection is cleared and each bean is marked 0.
                // Otherwise every bean is marked 1 and added by cart id. An empty cart takes the
                // clearing branch, since 0 equals 0.
                if (selectedGoods.size() == totalCount) {
                    selectedGoods.clear();
                    for (int j = 0; j < goodsList.size(); j++) {
                        goodsList.get(j).setIsSelectPosition(0);
                    }
                    adapter.setSelectedGoods(selectedGoods);
                } else {
                    selectedGoods.clear();
                    for (int i = 0; i < goodsList.size(); i++) {
                        goodsList.get(i).setIsSelectPosition(1);
                        selectedGoods.put(goodsList.get(i).getCartId(), goodsList.get(i));
                    }
                    adapter.setSelectedGoods(selectedGoods);
                }
                updateSelectedGoods("", "");
                break;
            //购买商品
            case R.id.tv_buy_car:
                checkout(1);
                break;
            case R.id.tv_buy_now:
                checkout(2);
                break;
            case R.id.ll_back:
                getActivity().finish();
                break;
            case R.id.tv_delete:
                if (selectedGoods.size() == 0) {
                    ToastUtils.getInstance().showToast(getContext(), "请先选中商品");
                    return;
                }
                // The dialog's right button runs deleteSelected, so nothing is deleted without
                // confirmation.
                CommonDialog.Builder deleteBuilder = new CommonDialog.Builder(getContext());
                deleteBuilder.setFirstContent("确定要删除选中商品吗？");
                deleteBuilder.setRightClickListener(this::deleteSelected);
                deleteBuilder.show();
                break;
            case R.id.tv_add_collect:
                if (selectedGoods.size() == 0) {
                    ToastUtils.getInstance().showToast(getContext(), "请先选中商品");
                    return;
                }
                // The dialog's right button runs moveToFavorite.
                CommonDialog.Builder builder = new CommonDialog.Builder(getContext());
                builder.setFirstContent("确定要将选中商品移入收藏夹吗？");
                builder.setRightClickListener(this::moveToFavorite);
                builder.show();
                break;
        }
    }

    //添加收藏的商品
    private void moveToFavorite(View view) {
        showLoading();
        // Cart ids and SKU numbers are added at the same index, so the two lists stay paired.
        List<Integer> carIds = new ArrayList<>(16);
        List<String> skuSns = new ArrayList<>(16);
        for (int i = 0; i < selectedGoods.size(); i++) {
            carIds.add(selectedGoods.valueAt(i).getCartId());
            skuSns.add(selectedGoods.valueAt(i).getSkuSn());
        }
        presenter.collectCartGoods(carIds, skuSns);
    }

    //删除选中的商品
    private void deleteSelected(View view) {
        showLoading();
        List<Integer> carIds = new ArrayList<>(16);
        // Sends every selected cart id in a single delete request.
        for (int i = 0; i < selectedGoods.size(); i++) {
            carIds.add(selectedGoods.valueAt(i).getCartId());
        }
        presenter.deleteCartGoods(carIds);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the cart each time the fragment becomes visible again.
        if (!hidden) {
            presenter.loadCartGoods();
        }
    }

    public void showLoading() {
        showDialog("");
    }

    /**
     * Both event subscribers run on the main thread and only reload the cart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCartWebEvent(ActionMarker actionMarker) {
        presenter.loadCartGoods();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadUrlEvent(SubmitMarker submitMarker) {
        presenter.loadCartGoods();
    }

    //获取刷新后的购物车中的商品
    @Override
    public void dealCartGoods(CarGoods goods) {
        // The dialog is closed first, so it is dismissed whether or not the data changed.
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, goods.getCode())) {
            int sizeA = goodsList.size(); //刷新前商品的数量
            int sizeB = goods.getData().size(); //刷新后商品的数量
            // With equal sizes, items are compared pairwise using the beans' equals. If none
            // differ, the method returns without touching the adapter, the selection or the
            // totals.
            if (sizeA == sizeB) {
                if (goods.getData().size() != 0) {
                    int diffCount = 0;
                    for (int i = 0; i < goods.getData().size(); i++) {
                        if (!goods.getData().get(i).equals(goodsList.get(i))) {
                            diffCount += 1;
                        }
                    }
                    if (diffCount == 0) {
                        return; //没有数据更新
                    }
                }
            } else {
                // A change in item count drops the whole selection. A same-size change keeps it,
                // and the loop below reconciles it.
                selectedGoods.clear(); //清空被选择的商品
            }
            //更新商品列表
            goodsList.clear();
            goodsList.addAll(goods.getData());
            totalCount = goodsList.size();
            //用刷新后的商品替换被选择的商品，已不存在的商品移出选择
            for (int i = selectedGoods.size() - 1; i >= 0; i--) {
                CarGoods.DataBean fresh = null;
                for (CarGoods.DataBean bean : goodsList) {
                    if (bean.getCartId() == selectedGoods.keyAt(i)) {
                        fresh = bean;
                    }
                }
                if (fresh == null) {
                    selectedGoods.removeAt(i);
                } else {
                    selectedGoods.setValueAt(i, fresh);
                }
            }

            // The adapter receives the same list and SparseArray instances this fragment keeps
            // changing.
            adapter.setCartGoods(goodsList, selectedGoods);
            updateSelectedGoods("", "");
        } else {
            ToastUtils.getInstance().showToast(context, goods.getMessage());
        }
    }

    @Override
    public void showError(String msg, Throwable e) {
        // Both refresh indicators are finished, since the failed request may have come from a
        // refresh or a load-more.
        dismissDialog();
        refresh.finishRefresh();
        refresh.finishLoadMore();
        CommonUtils.showRequestError(context, msg, e);
    }

}
