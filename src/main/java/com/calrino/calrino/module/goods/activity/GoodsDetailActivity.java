/*
 * Shows one product's detail page. It reads the product id from the launching Intent, fires a
 * batch of presenter requests, and each deal* callback passes its result to the
 * GoodsDetailAdapter, the ProductSkuDialog or the bottom and title buttons. Scrolling the grouped
 * grid drives the title bar: the scroll offset fades the title background and swaps each pair of
 * light and dark icons, the scroll direction sets the TopSheetBehavior state, and the first
 * visible position picks the highlighted tab. The selected Sku, address, channel-user flag and
 * share data are kept in fields, so buy, cart and share actions use whatever the latest callbacks
 * stored. EventBus events from other screens reload SKU data and addresses or replace the chosen
 * address; the activity registers in configViews and unregisters in onDestroy.
 */
package com.calrino.calrino.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.ProductSkuDialog;
import com.calrino.calrino.components.view.behavior.TopSheetBehavior;
import com.calrino.calrino.components.view.sku.bean.ProductSkuData;
import com.calrino.calrino.components.view.sku.bean.Sku;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.event.AddressHolder;
import com.calrino.calrino.event.IntParam;
import com.calrino.calrino.event.SubmitMarker;
import com.calrino.calrino.module.car.activity.CarActivity;
import com.calrino.calrino.module.car.activity.ConfirmOrderActivity;
import com.calrino.calrino.module.goods.adapter.GoodsDetailAdapter;
import com.calrino.calrino.module.goods.dialog.ServiceIntroducePopup;
import com.calrino.calrino.module.goods.view.GroupSpacingDecoration;
import com.calrino.calrino.module.login.activity.RegisterActivity;
import com.calrino.calrino.product.presenter.ProductDetailPresenter;
import com.calrino.calrino.product.view.ProductDetailView;
import com.calrino.calrino.network.bean.Address;
import com.calrino.calrino.network.bean.CollectionBean;
import com.calrino.calrino.network.bean.CommentListData;
import com.calrino.calrino.network.bean.DetailPageGoodsByCategoryIdData;
import com.calrino.calrino.network.bean.NaturesBean;
import com.calrino.calrino.network.bean.OneDataStringBean;
import com.calrino.calrino.network.bean.PayChannel;
import com.calrino.calrino.network.bean.ProductDetail;
import com.calrino.calrino.network.bean.ProductListBean;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.network.bean.UserHeadImage;
import com.calrino.calrino.network.bean.WhichBrandProductData;
import com.calrino.calrino.pay.ShareHelper;
import com.calrino.calrino.util.ActivityStack;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.BannerJumper;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.KeyboardLayoutFixer;
import com.calrino.calrino.util.KeyboardUtils;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * 商品购买
 *
 */
public class GoodsDetailActivity extends BaseRVActivity<ProductDetailPresenter> implements ProductDetailView
        , GoodsDetailAdapter.GoodsDetailListener, ProductSkuDialog.SkuSelectListener {

    @BindView(R.id.csTitle)
    CoordinatorLayout csTitle;

    @BindView(R.id.rlToolBar)
    RelativeLayout rlToolBar;

    @BindView(R.id.ivBackTop)
    ImageView ivBackTop;
    /**
     * Grouped list holding every section of the page; its positions 0, 4 and 6 are the scroll
     * targets of the three tabs.
     */
    @BindView(R.id.recyclerGoodsDetail)
    RecyclerView recyclerGoodsDetail;
    /**
     * Hidden by dealCommentList when the comment response fails, has no data or has an empty
     * comment list.
     */
    @BindView(R.id.llGoodsSpecs)
    LinearLayout llGoodsSpecs;

    /**
     * Title bar that the TopSheetBehavior controls; its height is set at runtime in configViews to
     * the status bar height plus 54dp.
     */
    @BindView(R.id.rlTitle)
    LinearLayout rlTitle;
    /**
     * Back icon shown at the top of the page; ivBackS is its counterpart and fades in as the list
     * scrolls, so the two alphas always add up to 1.
     */
    @BindView(R.id.ivBackN)
    ImageView ivBackN;
    @BindView(R.id.ivBackS)
    ImageView ivBackS;

    /**
     * The two collection icons form the same fading pair, and both get their image swapped
     * whenever the collected state changes.
     */
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.ivCollections)
    ImageView ivCollections;
    /**
     * ivShare is the only one of the two share icons with a click binding.
     */
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivShareS)
    ImageView ivShareS;
    @BindView(R.id.ivCartNum)
    ImageView ivCartNum;
    @BindView(R.id.tvCartNum)
    TextView tvCartNum;

    @BindView(R.id.tvBuyLeft)
    TextView tvBuyLeft;
    @BindView(R.id.tvBuyRight)
    TextView tvBuyRight;
    @BindView(R.id.tvInstallmentPeriod)
    LinearLayout tvInstallmentPeriod;

    /**
     * Each tab text has a matching underline image below; both fade with the scroll and are
     * switched by setTabSelected and setTabUnselected.
     */
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.viewDescribe)
    ImageView viewDescribe;
    @BindView(R.id.tvSpecs)
    TextView tvSpecs;
    @BindView(R.id.viewSpecs)
    ImageView viewSpecs;
    @BindView(R.id.tvEvaluate)
    TextView tvEvaluate;
    @BindView(R.id.viewEvaluate)
    ImageView viewEvaluate;

    /**
     * 商品规格
     */
    private ProductSkuDialog skuDialog;
    /**
     * 商品 Adapter
     */
    private GoodsDetailAdapter goodsAdapter;
    /**
     * topSheetBehavior
     */
    private TopSheetBehavior<LinearLayout> topSheetBehavior;
    /**
     * 平滑滚动
     */
    private LinearSmoothScroller smoothScroller;
    // 服务说明
    private ServiceIntroducePopup servicePopup;

    /**
     * Set only by dealGoodsDetail; shareGoods does nothing until it is non-null.
     */
    private ProductDetail.DataBean productDetail;
    // 收货地址列表
    List<Address.DataBean.ListBean> addressList = new ArrayList<>(16);
    /**
     * Defaults to the first address of dealAddressList, can be replaced by an AddressHolder event,
     * and is passed as-is to ConfirmOrderActivity.
     */
    private Address.DataBean.ListBean selectedAddress;

    // 商品Id和分享的Id
    private String productId;
    /**
     * Filled asynchronously by dealShareProductId and appended to the share link as shareId.
     */
    private String shareProductId;
    // 是否渠道商
    private boolean channelUser;
    // 自购省金额  分享赚金额
    private String purchaseSaveMoney;
    /**
     * Both money strings are refreshed from the current Sku in dealNatureList and onAdded, and are
     * shown on the buy buttons only for channel users.
     */
    private String shareReturnMoney;
    // 分享内容
    private String shareContent;

    /**
     * Text color is the same in both tab states, so only the 12sp versus 14sp size, the weight and
     * the underline tell the states apart.
     */
    private void setTabUnselected(TextView tab, View line) {
        tab.setTextColor(this.getResources().getColor(R.color.color_text_dark));
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
        tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        line.setVisibility(View.GONE);
    }

    /**
     * Callers always clear all three tabs first and then select one, so exactly one underline
     * stays visible.
     */
    private void setTabSelected(TextView tab, View line) {
        tab.setTextColor(this.getResources().getColor(R.color.color_text_dark));
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
        tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        line.setVisibility(View.VISIBLE);
    }

    /**
     * 分享商品
     */
    private void shareGoods(String shareTitle) {
        // Share text comes from dealShareContent and the share id from dealShareProductId, both
        // filled by their own requests.
        if (ValidationUtils.isNotNull(productDetail)) {
            UserData.DataBean userData = AppPrefs.getUserData(this);
            // The member id and channel code become empty strings when no user is stored, and the
            // trailing d parameter is the current epoch milliseconds, so each share builds a
            // different link.
            String shareUrl = UrlConfig.shareDetailUrl + productId + "&shareMemberId="
                    + (ValidationUtils.isNull(userData) ? "" : userData.getMemberId())
                    + "&shareChannelCode=" + (ValidationUtils.isNull(userData) ? "" : userData.getChannelCode())
                    + "&shareId=" + shareProductId + "&versionShow=true&d=" + new Date().getTime();
            // 请求参数
            JSONObject shareObject = new JSONObject();
            // The five keys title, content, image, webpageUrl and shareBoardTitle form the payload
            // ShareHelper receives as one JSON string; the image is the first entry of the picture
            // list.
            shareObject.put("title", productDetail.getProductName());
            shareObject.put("content", shareContent);
            shareObject.put("image", productDetail.getPicList().get(0));
            shareObject.put("webpageUrl", shareUrl);
            shareObject.put("shareBoardTitle", shareTitle);
            ShareHelper shareHelper = new ShareHelper();
            shareHelper.share(this, shareObject.toJSONString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    /**
     * The extra key "productId" must match the key initData reads back.
     */
    public static void startActivity(Context context, String productId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the component from the app-wide one and injects this activity, which supplies the
        // presenter that all the load calls use.
        AppComponentImpl2
                .builder()
                .setModule(appComponent)
                .build()
                .injectGoodsDetailActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadUrlEvent(SubmitMarker marker) {
        // Reloads the SKU data, which also updates the buy button texts and the dialog, and
        // reloads the address list.
        presenter.loadNatures(productId);
        presenter.loadAddressList();
    }

    /**
     * 已经存在地址 刷新为一条
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectAddressEvent(AddressHolder holder) {
        // An event with a null address is ignored, so the current selection stays.
        if (ValidationUtils.isNotNull(holder.address)) {
            selectedAddress = holder.address;
            goodsAdapter.setAddress(selectedAddress);
            skuDialog.setAddress(selectedAddress);
        }
    }

    /**
     * 不存在地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressAddEvent(IntParam intParam) {
        // Shows the loading dialog first; dealAddressList dismisses it and selects the first
        // address of the reloaded list.
        showDialog();
        presenter.loadAddressList();
    }

    @Override
    public void configViews() {
        // 注册eventbus
        EventBus.getDefault().register(this);

        // 处理软键盘的布局问题
        KeyboardLayoutFixer.assistActivity(this);

        // 设置沉浸模式
        mImmersionBar.statusBarColor(R.color.color_web_status_bar);
        // Dark status bar text because the status bar uses the web status bar color.
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.navigationBarColor(R.color.color_white);
        mImmersionBar.init();
        // 设置标题栏高度
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) rlTitle.getLayoutParams();
        // Title bar height is status bar height plus 54dp, for example 24dp plus 54dp gives 78dp
        // of pixels on any density.
        params.height = getStatusBarHeight() + UiUtils.dipToPx(this, 54);
        rlTitle.setLayoutParams(params);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) rlToolBar.getLayoutParams();
        params1.bottomMargin = UiUtils.dipToPx(this, 10);
        rlToolBar.setLayoutParams(params1);
        // 顶部 topSheet
        topSheetBehavior = TopSheetBehavior.from(rlTitle);
        // Peek height uses the same sum as the title bar height set above.
        topSheetBehavior.setPeekHeight(UiUtils.dipToPx(this, 54) + getStatusBarHeight());

        // initView must run before initListener and before any click, because it creates the
        // adapter, the SKU dialog and the smooth scroller those use.
        initView();

        initListener();
    }

    /**
     * 设置view的属性
     */
    private void initView() {
        // 设置 立即购买 和 加入购物车 自适应
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above the framework scales the two buy button texts between 10sp and
            // 14sp in 1sp steps.
            tvBuyLeft.setAutoSizeTextTypeUniformWithConfiguration(10, 14, 1, TypedValue.COMPLEX_UNIT_SP);
            tvBuyRight.setAutoSizeTextTypeUniformWithConfiguration(10, 14, 1, TypedValue.COMPLEX_UNIT_SP);
        } else {
            // Below API 26 the same range is given as preset sizes; the values are read as sp
            // because of the unit argument, not as pixels.
            int[] autoSizeTextSizeInPx = new int[]{10, 11, 12, 13, 14};
            TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(tvBuyLeft,
                    autoSizeTextSizeInPx,
                    TypedValue.COMPLEX_UNIT_SP);
            TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(tvBuyRight,
                    autoSizeTextSizeInPx,
                    TypedValue.COMPLEX_UNIT_SP);
        }
        /*
         * 数据集
         */
        // 商品规格数据 id
        skuDialog = new ProductSkuDialog(this);
        // 商品详情
        goodsAdapter = new GoodsDetailAdapter(this);
        // The adapter calls back into this activity for SKU selection and the service popup.
        goodsAdapter.setListener(this);
        // 设置LayoutManager
        GroupedGridLayoutManager gridLayoutManager = new GroupedGridLayoutManager(this, 2, goodsAdapter) {
            @Override
            public int getChildSpanSize(int groupPosition, int offsetPosition) {
                // Groups 0 to 8 take both of the two spans, so each item is full width; later
                // groups use the span the grouped layout manager gives them.
                if (groupPosition < 9) {
                    return 2;
                }
                return super.getChildSpanSize(groupPosition, offsetPosition);
            }
        };
        recyclerGoodsDetail.setLayoutManager(gridLayoutManager);
        // The decoration is built with the adapter and adds spacing between groups.
        GroupSpacingDecoration decoration = new GroupSpacingDecoration(goodsAdapter, this);
        recyclerGoodsDetail.addItemDecoration(decoration);
        recyclerGoodsDetail.setAdapter(goodsAdapter);

        // 平滑滚动
        smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                // Aligns the target item's top with the list's top instead of scrolling the least
                // distance, so a tab click puts its section at the top.
                return LinearSmoothScroller.SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel; at 480dpi that is 1/480 ms, so 4800 pixels take
                // about 10 ms, a near jump.
                return 1f / displayMetrics.densityDpi;
            }
        };
    }

    private void initListener() {
        // Per-frame deltas of touch slop or less change nothing in the top sheet, which avoids
        // flicker on small movements.
        final int touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        recyclerGoodsDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 根据dy判断滑动方向
                if (dy > 0 && dy > touchSlop) {
                    // 向上滑动
                    if (topSheetBehavior.getState() != 5) {
                        // Scrolling down the content moves the top sheet to state 5; the check
                        // avoids setting the same state again on every frame.
                        topSheetBehavior.setState(5);
                    }

                } else if (dy < 0 && dy < -touchSlop) {
                    // 向下滑动
                    if (topSheetBehavior.getState() != 4) {
                        // Scrolling back up moves the top sheet to state 4.
                        topSheetBehavior.setState(4);
                    }
                }

                // 设置标题栏的透明度
                // View.computeVerticalScrollOffset 当前View的顶部距离它所在的视窗顶部的距离 Offset is a scroll position
                int distance = recyclerView.computeVerticalScrollOffset();

                // Everything fades over the first 200dp of scroll offset; at or beyond that the
                // title is fully opaque.
                int base = UiUtils.dipToPx(GoodsDetailActivity.this, 200);
                // At offset 0 the title background and tabs are fully transparent and only the
                // light icons show.
                if (distance == 0) {
                    rlTitle.setBackgroundColor(UiUtils.withAlpha(getResources().getColor(R.color.color_title_background), 0));
                    viewDescribe.setAlpha(0.0f);
                    viewSpecs.setAlpha(0.0f);
                    viewEvaluate.setAlpha(0.0f);
                    tvDescribe.setTextColor(UiUtils.withAlpha(getResources().getColor(R.color.color_text_dark), 0));
                    tvSpecs.setTextColor(UiUtils.withAlpha(getResources().getColor(R.color.color_text_dark), 0));
                    tvEvaluate.setTextColor(UiUtils.withAlpha(getResources().getColor(R.color.color_text_dark), 0));
                    ivBackS.setAlpha(0.0f);
                    ivBackN.setAlpha(1.0f);
                    ivCollections.setAlpha(0.0f);
                    ivCollection.setAlpha(1.0f);
                    ivShareS.setAlpha(0.0f);
                    ivShare.setAlpha(1.0f);
                } else if (Math.abs(distance) >= base) {
                    // Past the threshold the title background and tabs are opaque and only the
                    // dark icons show.
                    rlTitle.setBackgroundColor(UiUtils.withAlpha(getResources().getColor(R.color.color_title_background), 255));
                    viewDescribe.setAlpha(1.0f);
                    viewSpecs.setAlpha(1.0f);
                    viewEvaluate.setAlpha(1.0f);
                    tvDescribe.setTextColor(UiUtils.withAlpha(getResources().getColor(R.color.color_text_dark), 255));
                    tvSpecs.setTextColor(UiUtils.withAlpha(getResources().getColor(R.color.color_text_dark), 255));
                    tvEvaluate.setTextColor(UiUtils.withAlpha(getResources().getColor(R.color.color_text_dark), 255));
                    ivBackS.setAlpha(1.0f);
                    ivBackN.setAlpha(0.0f);
                    ivCollections.setAlpha(1.0f);
                    ivCollection.setAlpha(0.0f);
                    ivShareS.setAlpha(1.0f);
                    ivShare.setAlpha(0.0f);
                } else {
                    // 改变颜色
                    int newAlpha = NumberMath.multiplyToInt(NumberMath.divideInts(distance, base), 255);
                    // The color alpha is distance over base times 255; at 100dp of offset with a
                    // 200dp base that is about 127.
                    rlTitle.setBackgroundColor(UiUtils.withAlpha(getResources().getColor(R.color.color_title_background), newAlpha));
                    tvDescribe.setTextColor(UiUtils.withAlpha(getResources().getColor(R.color.color_text_dark), newAlpha));
                    tvSpecs.setTextColor(UiUtils.withAlpha(getResources().getColor(R.color.color_text_dark), newAlpha));
                    tvEvaluate.setTextColor(UiUtils.withAlpha(getResources().getColor(R.color.color_text_dark), newAlpha));
                    // 改变透明度
                    float alpha = (float) distance/base;
                    // The icon alpha uses the same ratio as a float, so at half the base the dark
                    // icon is at 0.5 and the light one at 1 minus 0.5.
                    ivBackS.setAlpha(alpha);
                    ivBackN.setAlpha(1 - alpha);
                    ivCollections.setAlpha(alpha);
                    ivCollection.setAlpha(1 - alpha);
                    ivShareS.setAlpha(alpha);
                    ivShare.setAlpha(1 - alpha);
                    viewDescribe.setAlpha(alpha);
                    viewSpecs.setAlpha(alpha);
                    viewEvaluate.setAlpha(alpha);
                }

                //获取第一个显示的位置
                int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // 置顶
                if (firstVisibleItem <= 3) {
                    // At offset 0 the tabs are invisible, so the description tab is only
                    // reselected once the list has moved.
                    if (distance != 0) {
                        setTabUnselected(tvDescribe, viewDescribe);
                        setTabUnselected(tvSpecs, viewSpecs);
                        setTabUnselected(tvEvaluate, viewEvaluate);
                        setTabSelected(tvDescribe, viewDescribe);
                    }

                    // The back-to-top button appears only from position 6 onward and is hidden in
                    // both lower ranges.
                    ivBackTop.setVisibility(View.INVISIBLE);
                } else if (firstVisibleItem >= 4 && firstVisibleItem <= 5) {
                    // Positions 4 to 5 map to the specs tab, the same position 4 the specs tab
                    // scrolls to.
                    setTabUnselected(tvDescribe, viewDescribe);
                    setTabUnselected(tvSpecs, viewSpecs);
                    setTabUnselected(tvEvaluate, viewEvaluate);
                    setTabSelected(tvSpecs, viewSpecs);

                    ivBackTop.setVisibility(View.INVISIBLE);
                } else if (firstVisibleItem >= 6) {
                    setTabUnselected(tvDescribe, viewDescribe);
                    setTabUnselected(tvSpecs, viewSpecs);
                    setTabUnselected(tvEvaluate, viewEvaluate);
                    setTabSelected(tvEvaluate, viewEvaluate);

                    // Position 6 and beyond maps to the evaluate tab, matching the evaluate tab's
                    // scroll target of 6.
                    ivBackTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The loading dialog is dismissed by dealNatureList, dealAddressList or showError,
        // whichever runs.
        showDialog("");
        // Read here and not earlier, so presenter calls before initData would receive null.
        productId = getIntent().getStringExtra("productId");
        // 数据请求
        presenter.loadRandomProducts();
        // The comment request asks with the argument 2, and the share content request passes a
        // fixed key string.
        presenter.loadProductDetail(productId);
        presenter.loadCommentList(productId, 2);
        presenter.loadNatures(productId);
        presenter.loadWhichBrandProducts(productId);
        presenter.loadShareContent("分享提示内容");
        presenter.loadShareProductId(productId);

        // 如果已经登录则直接获取地址和购物车数量
        if (ValidationUtils.isNotEmpty(AppPrefs.getToken(this))) {
            // Address list and cart count need a login token, so they are requested only when a
            // token is stored.
            presenter.loadAddressList();
            // 更新购物车数量
            presenter.loadCartCount();
        }
    }

    /**
     * No-argument overload used by event handlers and cart actions; it shows the dialog with an
     * empty message.
     */
    public void showDialog() {
        showDialog("");
    }

    /**
     * No work is needed when a request completes; each callback handles its own result.
     */
    @Override
    public void complete() {
    }

    @Override
    public void showError(String errorMsg,Throwable error) {
        // Dismisses the loading dialog so a failed request never leaves it on screen.
        dismissDialog();
        CommonUtils.showRequestError(this, errorMsg, error);
    }

    /**
     * Required by the listener interface; nothing is reset here.
     */
    @Override
    public void reUnSelect() {

    }

    /**
     * 加入购物车成功 刷新购物车数量
     */
    @Override
    public void dealAddCar(BaseBean data) {
        // On success a new cart count request runs, whose answer dealQueryCartNum shows on the
        // badge.
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, data.getCode())) {
            ToastUtils.getInstance().showToast(this, "添加购物车成功!");

            presenter.loadCartCount();
        } else {
            // On failure the server message is shown as it is.
            ToastUtils.getInstance().showToast(this, data.getMessage());
        }
    }

    @Override
    public void dealAddressList(Address address) {
        // An empty or failed list leaves the current selection and list unchanged.
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, address.getCode())) {
            if (ValidationUtils.isNotEmptyList(address.getData().getList())) {
                addressList = address.getData().getList();
                // 默认选择一个
                selectedAddress = addressList.get(0);
                goodsAdapter.setAddress(selectedAddress);
                skuDialog.setAddress(selectedAddress);
            }
        }
    }

    @Override
    public void dealCollectOrCancel(CollectionBean data) {
        // The response carries the new collected state, and both icons of the pair are switched
        // together.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, data.getCode())) {
            boolean isCollection = data.getData();
            ivCollection.setImageResource(isCollection ? R.mipmap.ic_collect_selected : R.mipmap.ic_collect_normal);
            ivCollections.setImageResource(isCollection ? R.mipmap.ic_collect_selected_white : R.mipmap.ic_collect_normal_white);
        }
    }

    @Override
    public void dealCommentList(CommentListData commentListData) {
        // A non-empty comment list keeps the section; an empty one hides llGoodsSpecs but still
        // passes sold total and favorable rate to the adapter.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, commentListData.getCode())) {
            CommentListData.DataBean data = commentListData.getData();
            if (ValidationUtils.isNull(data)) {
                // With no data there is nothing to hand to the adapter, so the method returns
                // after hiding the section.
                llGoodsSpecs.setVisibility(View.GONE);
                return;
            }
            if (ValidationUtils.isListEmpty(data.getCommentList())) {
                llGoodsSpecs.setVisibility(View.GONE);
            }
            goodsAdapter.setComments(data.getCommentList(), data.getTotalSold(), data.getFavorableRate());
        } else {
            ToastUtils.getInstance().showToast(this, commentListData.getMessage());
            // On a failed code the message is shown and the section hidden.
            llGoodsSpecs.setVisibility(View.GONE);
        }
    }

    @Override
    public void dealDetailPageGoodsByCategoryId(DetailPageGoodsByCategoryIdData data) {
        // Only a success code updates the adapter's related goods; failures are ignored.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, data.getCode())) {
            List<ProductListBean> dataBeans = data.getData();
            goodsAdapter.setAboutGoods(dataBeans);
        }
    }

    @Override
    public void dealDetailPageProductList(DetailPageGoodsByCategoryIdData data) {
        // Same success check, feeding the adapter's separate product item list.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, data.getCode())) {
            List<ProductListBean> dataBeans = data.getData();
            goodsAdapter.setProductItems(dataBeans);
        }
    }

    @Override
    public void dealGoodsDetail(ProductDetail productDetail2) {
        // Uses plain equals on the constant, so a null code simply counts as failure.
        if (NetworkConstants.successCode.equals(productDetail2.getCode())) {
            productDetail = productDetail2.getData();
            // 获取推荐商品
            List<Integer> categoryIdList = productDetail.getCategoryIdList();
            // The category ids are sent as a JSON array string, for example ids 3 and 7 become
            // "[3,7]".
            presenter.loadRelatedProducts(JSON.toJSONString(categoryIdList));
            goodsAdapter.setProductDetail(productDetail);
            // Initial collected state comes from the detail response; later toggles update it
            // through dealCollectOrCancel.
            ivCollection.setImageResource(productDetail.isCollected() ? R.mipmap.ic_collect_selected : R.mipmap.ic_collect_normal);
            ivCollections.setImageResource(productDetail.isCollected() ? R.mipmap.ic_collect_selected_white : R.mipmap.ic_collect_normal_white);
        } else {
            ToastUtils.getInstance().showToast(this, productDetail2.getMessage());
        }
    }

    @Override
    public void dealNatureList(NaturesBean naturesBean) {
        // This callback is the one that closes the dialog opened in initData and in the address
        // reload.
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, naturesBean.getCode())) {
            ProductSkuData productSkuData = naturesBean.getData();
            if (ValidationUtils.isNotNull(productSkuData)) {

                channelUser = productSkuData.isChannelUser();

                // The minimum SKU serves as the initial selection for the adapter, the button
                // texts and the dialog.
                Sku sku = productSkuData.getMinSku();
                if (ValidationUtils.isNotNull(sku)) {
                    // 当前是否是会员 渠道商
                    goodsAdapter.setMembershipStatus(productSkuData.getVipType());
                }
                // 选中第一条数据
                goodsAdapter.setSku(sku);

                // These two amounts are kept for every user, but the buttons show them only when
                // channelUser is true.
                purchaseSaveMoney = sku.getPurchaseSaveMoney();
                shareReturnMoney = sku.getShareReturnMoney();

                if (channelUser) {
                    // formatPriceSafe formats the stored string before the currency sign is added
                    // in front of it.
                    tvBuyLeft.setText("自购省￥" + NumberMath.formatPriceSafe(purchaseSaveMoney));
                    tvBuyRight.setText("分享赚￥" + NumberMath.formatPriceSafe(shareReturnMoney));
                }

                // Hands the dialog the data, the initial SKU, this activity as listener and the
                // fixed arguments 1 and false.
                skuDialog.setData(productSkuData, sku, this, 1, false);
            }
        } else {
            ToastUtils.getInstance().showToast(this, naturesBean.getMessage());
        }
    }

    /**
     * 查询购物车数量
     */
    @Override
    public void dealQueryCartNum(OneDataStringBean data) {
        // A count of 0 hides the badge with INVISIBLE, which keeps its layout space; the text is
        // set either way.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, data.getCode())) {
            int cartNum = data.getData();
            tvCartNum.setVisibility(cartNum == 0 ? View.INVISIBLE : View.VISIBLE);
            tvCartNum.setText(String.valueOf(cartNum));
        }
    }

    @Override
    public void dealShareContent(PayChannel payChannel) {
        // Only the first entry's key value is used as the share text; an empty list leaves the
        // previous text.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, payChannel.getCode())) {
            List<PayChannel.DataBean> list = payChannel.getData();
            if (ValidationUtils.isNotEmptyList(list)) {
                shareContent = list.get(0).getKeyValue();
            }
        }
    }

    /**
     * 保存分享人ID
     */
    @Override
    public void dealShareProductId(UserHeadImage userHeadImage) {
        // Stored only on success; otherwise the earlier value stays in use.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, userHeadImage.getCode())) {
            shareProductId = userHeadImage.getData();
        }
    }

    @Override
    public void dealWhichBrandProduct(WhichBrandProductData data) {
        // Brand data goes straight to the adapter after the success check.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, data.getCode())) {
            WhichBrandProductData.DataBean dataBean = data.getData();
            goodsAdapter.setBrandData(dataBean);
        }
    }

    @Override
    protected void onResume() {
        // Nothing beyond the superclass behavior runs here.
        super.onResume();
    }

    /**
     * 商品规格的选择和跳转
     *
     * @param sku       商品数据
     * @param count     购买数量
     * @param fromWhere 来自哪里 1、2 立即购买 3 加入购物车
     */
    @Override
    public void onAdded(Sku sku, int count, int fromWhere) {
        // The dialog's choice is mirrored to the adapter and the buy button texts before the order
        // or cart step.
        goodsAdapter.setSku(sku);
        purchaseSaveMoney = sku.getPurchaseSaveMoney();
        shareReturnMoney = sku.getShareReturnMoney();

        if (channelUser) {
            tvBuyLeft.setText("自购省￥" + NumberMath.formatPriceSafe(purchaseSaveMoney));
            tvBuyRight.setText("分享赚￥" + NumberMath.formatPriceSafe(shareReturnMoney));
        }

        // A one-element array holding the SKU id; the count key is "amount" for buying and
        // "quantity" for the cart.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonBean = new JSONObject();
        jsonBean.put("skuSn", sku.getSid());
        // Values 1 and 2 both mean buy now, 3 means add to cart, and any other value only updates
        // the SKU and texts.
        switch (fromWhere) {
            case 1:
            case 2:
                jsonBean.put("amount", count);
                jsonArray.add(jsonBean);
                String cartPayDataJson = jsonArray.toJSONString();
                // 跳转到购买
                if (ValidationUtils.isNotEmpty(AppPrefs.getToken(this))) {
                    // The order screen receives the JSON, the current selectedAddress, which may
                    // still be null, the origin value and 0.
                    ConfirmOrderActivity.startActivity(this, cartPayDataJson, selectedAddress, fromWhere, 0);
                } else {
                    RegisterActivity.startActivity(this, true);
                    // Without a login token the register screen opens and this activity is taken
                    // out of the app's activity stack.
                    ActivityStack.getInstance().removeActivity(this);
                }
                break;
            case 3:
                jsonBean.put("quantity", count);
                jsonArray.add(jsonBean);
                // 加入购物车
                if (ValidationUtils.isNotEmpty(AppPrefs.getToken(this))) {
                    // Adding to the cart shows the loading dialog, which dealAddCar dismisses.
                    showDialog();
                    presenter.addToCart(jsonArray);
                } else {
                    RegisterActivity.startActivity(this, true);
                    ActivityStack.getInstance().removeActivity(this);
                }
                break;
        }
    }

    /**
     * 选择配送地址
     */
    @Override
    public void onSelect(String selectedAddress) {
        // Only the shipping text changes; selectedAddress, which checkout uses, stays as it was.
        goodsAdapter.setShippingText(selectedAddress);
    }

    @Override
    public void setOnSkuSelectClick() {
        // Opens the SKU dialog without an origin value, unlike the cart and buy buttons that use
        // showFrom.
        if (skuDialog != null) {
            skuDialog.show();
        }
    }

    @Override
    public void setServiceIntroduceClick() {
        // The popup is created on first use and reused after that.
        if (ValidationUtils.isNull(servicePopup)) {
            servicePopup = new ServiceIntroducePopup(this);
        }
        servicePopup.showPopupWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获得当前得到焦点的View，一般情况下就是EditText
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN checks the keyboard; the focused view is usually an EditText.
            View v = this.getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                // 获取输入法管理类的实例
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && v != null) {
                    // 隐藏软键盘
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // The down event is still dispatched normally after the keyboard check.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            // Other actions go to the window first and fall back to onTouchEvent only when no view
            // consumed them.
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Any focused view that is not an EditText, or no focus at all, never hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are exclusive: for a field at left 100 with width 200, a touch at x 100
            // or x 300 counts as outside and hides the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * Handles every toolbar, tab and bottom button; several cases depend on objects built in
     * initView.
     */
    @OnClick({R.id.ivBackTop, R.id.tvDescribe, R.id.ivCartNum, R.id.ivBackN, R.id.tvEvaluate, R.id.tvSpecs
            , R.id.ivCustomService, R.id.ivCollection, R.id.rl_product_car, R.id.ivShare
            , R.id.tvBuyLeft, R.id.tvBuyRight})
    public void onClick(View view) {

        // The keyboard is hidden on every click, even one the throttle then rejects.
        KeyboardUtils.hideKeyboard(this);
        // ClickThrottle is keyed by view id, so a quick repeat on the same button is dropped while
        // different buttons are not affected by each other.
        if (ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {
                case R.id.ivBackTop:
                case R.id.tvDescribe:
                    // Back-to-top and the description tab share target 0, the start of the range
                    // that selects the description tab.
                    smoothScroller.setTargetPosition(0);
                    recyclerGoodsDetail.getLayoutManager().startSmoothScroll(smoothScroller);
                    break;
                case R.id.ivCartNum:
                    CarActivity.startActivity(this);
                    break;
                case R.id.ivBackN:
                    finish();
                    break;
                case R.id.tvEvaluate:
                    // Target 6 is where the scroll listener starts highlighting the evaluate tab.
                    smoothScroller.setTargetPosition(6);
                    recyclerGoodsDetail.getLayoutManager().startSmoothScroll(smoothScroller);
                    break;
                case R.id.tvSpecs:
                    // Target 4 is the start of the 4 to 5 range that highlights the specs tab.
                    smoothScroller.setTargetPosition(4);
                    recyclerGoodsDetail.getLayoutManager().startSmoothScroll(smoothScroller);
                    break;
                case R.id.ivCustomService:
                    // 客服
                    BannerJumper.openCustomerService(this, null);
                    break;
                case R.id.ivCollection:
                    // A logged-in user toggles the collected state; otherwise the register screen
                    // opens and this activity leaves the stack.
                    if (BannerJumper.requireLogin(this)) {
                        presenter.toggleCollection(productId);
                    } else {
                        RegisterActivity.startActivity(this, true);
                        ActivityStack.getInstance().removeActivity(this);
                    }
                    break;
                case R.id.rl_product_car:
                    // 加入购物车
                    if (skuDialog != null) {
                        // The origin value 3 comes back through onAdded and sends the SKU to the
                        // cart.
                        skuDialog.showFrom(3);
                    }
                    break;
                case R.id.ivShare:
                    // 分享页面 产品
                    shareGoods("分享到");
                    break;
                case R.id.tvBuyLeft:
                    if (skuDialog != null) {
                        skuDialog.showFrom(1);
                    }
                    break;
                // The right button shares for channel users, matching its share earnings text, and
                // buys with origin 2 for everyone else.
                case R.id.tvBuyRight:
                    if (channelUser) {
                        // 渠道商 分享按钮
                        shareGoods("推荐用户成功下单赚");
                    } else {
                        // 非渠道商 立即购买
                        if (skuDialog != null) {
                            // Origin 2 comes back through onAdded as a buy now action, like origin
                            // 1 from the left button.
                            skuDialog.showFrom(2);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 页面销毁的时候释放eventbus
     * 释放 RichText 防止内存泄漏
     */
    @Override
    protected void onDestroy() {
        // Unregistering stops the EventBus subscribers from reaching this activity after it is
        // destroyed.
        super.onDestroy();
        // 解除注册
        EventBus.getDefault().unregister(this);

        // The adapter's rich text is cleared only when its state is loaded, and the reference is
        // then dropped in every case.
        if (ValidationUtils.isNotNull(goodsAdapter.richText)){
            if (goodsAdapter.richText.getState() == com.zzhoujay.richtext.RichState.loaded){
                goodsAdapter.richText.clear();
            }
            goodsAdapter.richText = null;
        }
    }
}
