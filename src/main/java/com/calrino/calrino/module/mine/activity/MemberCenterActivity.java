/*
 * Shows a membership center screen with a swipeable row of tier cards, the perks of the selected
 * tier, a two-column goods grid per tier, and a payment footer for users who may still buy.
 * initData asks the presenter for member info and the tier product lists. The presenter answers
 * through the deal* callbacks, which fill the views and, for buyers, chain into pay channel, bank
 * card, SKU, order and credit requests. Those replies are kept in fields and pushed into one
 * PaymentDialog, whose confirm asks for trade info. dealTradeInfo then hands the returned order
 * string to the payment SDK matching the channel. EventBus subscribers, registered in configViews
 * and dropped in onDestroy, bring in the bank card, period and pay-way choices, payment results
 * and reload requests.
 */
package com.calrino.calrino.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.gyf.immersionbar.ImmersionBar;
import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.CommonBanner;
import com.calrino.calrino.components.view.MyWebView;
import com.calrino.calrino.components.view.bridge.ResultCallback;
import com.calrino.calrino.components.view.dialog.AskRedCardDialog;
import com.calrino.calrino.components.view.galler.GallerViewPager;
import com.calrino.calrino.components.view.galler.ScalePageTransformer;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.event.CountNameHolder;
import com.calrino.calrino.event.PageHolder;
import com.calrino.calrino.event.PeriodSelectEvent;
import com.calrino.calrino.event.RetryMarker;
import com.calrino.calrino.event.SwitchHolder;
import com.calrino.calrino.event.ToggleParam;
import com.calrino.calrino.event.TotalHolder;
import com.calrino.calrino.module.goods.dialog.OnConfirmListener;
import com.calrino.calrino.module.goods.dialog.PaymentDialog;
import com.calrino.calrino.module.mine.contract.MemberCallback;
import com.calrino.calrino.module.mine.adapter.BannerPagerAdapter;
import com.calrino.calrino.module.mine.adapter.MemberCenterText1Adapter;
import com.calrino.calrino.module.mine.adapter.MemberCenterText2Adapter;
import com.calrino.calrino.module.mine.adapter.MemberCenterText3Adapter;
import com.calrino.calrino.module.mine.adapter.MemberCenterText4Adapter;
import com.calrino.calrino.module.mine.adapter.MemberCenterText5Adapter;
import com.calrino.calrino.module.mine.adapter.MemberGoodsAdapter;
import com.calrino.calrino.module.mine.adapter.VipCardAdapter;
import com.calrino.calrino.module.mine.presenter.MinePresenter;
import com.calrino.calrino.module.mine.view.AlternatingSpacingItemDecoration;
import com.calrino.calrino.module.mine.view.MemberSharePopup;
import com.calrino.calrino.network.bean.BankCardBean;
import com.calrino.calrino.network.bean.BankCardListBean;
import com.calrino.calrino.network.bean.FQInfoData;
import com.calrino.calrino.network.bean.MemberCenterInfo;
import com.calrino.calrino.network.bean.MemberCenterProductList;
import com.calrino.calrino.network.bean.MembershipCenterBannerListBean;
import com.calrino.calrino.network.bean.OneDataStringBean;
import com.calrino.calrino.network.bean.OrderProduct;
import com.calrino.calrino.network.bean.OrderProductList;
import com.calrino.calrino.network.bean.PayChannel;
import com.calrino.calrino.network.bean.TradeInfoBean;
import com.calrino.calrino.network.bean.UserCreditData;
import com.calrino.calrino.network.bean.UserHeadImage;
import com.calrino.calrino.pay.AlipayHandler;
import com.calrino.calrino.pay.IxlelorPay;
import com.calrino.calrino.pay.ShareHelper;
import com.calrino.calrino.util.ActivityStack;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.KeyboardUtils;
import com.calrino.calrino.util.LogUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.garlevel.base.OnResultListener;
import com.garlevel.securepay.token.SecurePayService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each network reply comes back through a MemberCallback method. Replies that end a visible
 * loading step call dismissDialog. The purchase-setup replies (pay channels, bank cards, SKU,
 * credit, installment info) do not, so the dialog shown before them stays up until
 * dealConfirmOrder, complete or showError closes it.
 */
public class MemberCenterActivity extends BaseRVActivity<MinePresenter> implements MemberCallback {

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_refresh)
    TextView tvEmptyRefresh;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_click)
    TextView tvClick;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bn_normal)
    CommonBanner bannerNormal;
    @BindView(R.id.ll_banner)
    LinearLayout llBanner;
    @BindView(R.id.rl_tool_bar)
    RelativeLayout rlToolBar;

    @BindView(R.id.vp_card)
    GallerViewPager viewPagerCard;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_button_see_coupon)
    TextView tvButtonSeeCoupon;
    @BindView(R.id.tv_buy_card)
    TextView tvBuyCard;

    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_card_expire_time_desc)
    TextView tvCardExpireTimeDesc;
    @BindView(R.id.tv_current_growth_front)
    TextView tvCurrentGrowthFront;//当前成长值数字所属形容词
    @BindView(R.id.tv_current_growth)
    TextView tvCurrentGrowth;
    @BindView(R.id.tv_card_desc)
    TextView tvCardDesc;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_card_next_type)
    TextView tvCardNextType;
    @BindView(R.id.tv_keep_growth)
    TextView tvKeepGrowth;
    @BindView(R.id.ll_card_type_tip)
    LinearLayout llCardTypeTip;
    @BindView(R.id.tv_card_type_tip1)
    TextView tvCardTypeTip1;
    @BindView(R.id.tv_card_type_tip2)
    TextView tvCardTypeTip2;

    @BindView(R.id.ll_member_rate)
    LinearLayout llMemberRate;
    @BindView(R.id.iv_member_rate)
    ImageView ivMemberRate;
    @BindView(R.id.tv_member_rate_title)
    TextView tvMemberRateTitle;
    @BindView(R.id.tv_member_rate_desc)
    TextView tvMemberRateDesc;
    @BindView(R.id.ll_text1)
    LinearLayout llText1;
    @BindView(R.id.rl_text1)
    RecyclerView rlText1;
    /**
     * Created in initView. updateInterestCard replaces its rows every time a card is drawn, so
     * initView must have run before any member-info reply arrives.
     */
    private MemberCenterText1Adapter memberRateAdapter;

    @BindView(R.id.ll_double_credits)
    LinearLayout llDoubleCredits;
    @BindView(R.id.iv_double_credits)
    ImageView ivDoubleCredits;
    @BindView(R.id.tv_double_credits_limit_desc)
    TextView tvDoubleCreditsLimitDesc;
    @BindView(R.id.tv_double_credits_title)
    TextView tvDoubleCreditsTitle;
    @BindView(R.id.tv_double_credits_desc)
    TextView tvDoubleCreditsDesc;
    @BindView(R.id.ll_text2)
    LinearLayout llText2;
    @BindView(R.id.rl_text2)
    RecyclerView rlText2;
    private MemberCenterText2Adapter doubleCreditsAdapter;

    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_share_limit_desc)
    TextView tvShareLimitDesc;
    @BindView(R.id.iv_share_item1_card1_1)
    ImageView ivShareItem1Card11;
    @BindView(R.id.tv_share_item1_desc1)
    TextView tvShareItem1Desc1;
    @BindView(R.id.ll_share_item1_1)
    RelativeLayout llShareItem11;
    @BindView(R.id.tv_share_item1_button1)
    TextView tvShareItem1Button1;
    @BindView(R.id.iv_share_item1_card1_2)
    ImageView ivShareItem1Card12;
    @BindView(R.id.tv_share_item1_desc2)
    TextView tvShareItem1Desc2;
    @BindView(R.id.ll_share_item1_2)
    RelativeLayout llShareItem12;
    @BindView(R.id.tv_share_item1_button2)
    TextView tvShareItem1Button2;
    @BindView(R.id.rl_share_item1)
    RecyclerView rlShareItem1;
    /**
     * Two instances of the same adapter type, one per share list. updateInterestCard fills this
     * one with the give title and description and shareAdapter2 with the lend title and
     * description.
     */
    private MemberCenterText3Adapter shareAdapter1;
    @BindView(R.id.iv_share_item2_card2)
    ImageView ivShareItem2Card2;
    @BindView(R.id.tv_share_item2_desc)
    TextView tvShareItem2Desc;
    @BindView(R.id.ll_share_item2)
    RelativeLayout llShareItem2;
    @BindView(R.id.tv_share_item2_button)
    TextView tvShareItem2Button;
    @BindView(R.id.rl_share_item2)
    RecyclerView rlShareItem2;
    @BindView(R.id.tv_share_title)
    TextView tvShareTitle;
    @BindView(R.id.tv_share_desc)
    TextView tvShareDesc;
    @BindView(R.id.ll_text3)
    LinearLayout llText3;
    @BindView(R.id.ll_text3_2)
    LinearLayout llText32;
    private MemberCenterText3Adapter shareAdapter2;


    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.iv_birthday)
    ImageView ivBirthday;
    @BindView(R.id.tv_birthday_limit_desc)
    TextView tvBirthdayLimitDesc;
    @BindView(R.id.tv_birthday_title)
    TextView tvBirthdayTitle;
    @BindView(R.id.tv_birthday_desc)
    TextView tvBirthdayDesc;


    @BindView(R.id.ll_text4)
    LinearLayout llText4;
    @BindView(R.id.rl_text4)
    RecyclerView rlText4;
    private MemberCenterText4Adapter birthdayAdapter;

    @BindView(R.id.ll_vip_day)
    LinearLayout llVipDay;
    @BindView(R.id.iv_vip_day)
    ImageView ivVipDay;
    @BindView(R.id.tv_vip_day_title)
    TextView tvVipDayTitle;
    @BindView(R.id.tv_vip_day_desc)
    TextView tvVipDayDesc;
    @BindView(R.id.ll_text5)
    LinearLayout llText5;
    @BindView(R.id.rl_text5)
    RecyclerView rlText5;
    private MemberCenterText5Adapter vipDayAdapter;


    @BindView(R.id.iv_last)
    ImageView ivLast;
    @BindView(R.id.iv_next)
    ImageView ivNext;

    @BindView(R.id.rl_member_goods)
    RecyclerView rlMemberGoods;
    private MemberGoodsAdapter goodsAdapter;

    @BindView(R.id.tv_load_more)
    TextView tvLoadMore;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Goods per tier, filled by dealVipProductList and read by the page listener. Page 0 uses the
     * red list with adapter type 1, page 1 platinum with type 2, and page 2 black with type 3. A
     * list is only replaced when the reply carries a non-empty one, so an empty reply keeps the
     * earlier goods.
     */
    private List<MemberCenterProductList.DataBean.MemberProductListBean> redProductList = new ArrayList<>();
    private List<MemberCenterProductList.DataBean.MemberProductListBean> platinumProductList = new ArrayList<>();
    private List<MemberCenterProductList.DataBean.MemberProductListBean> blackProductList = new ArrayList<>();

    @BindView(R.id.rl_member_foot)
    LinearLayout rlMemberFoot;
    /**
     * Copied from the last member-info reply. updateInterestCard reads it to choose between the
     * member layout (next tier, keep and upgrade text, badge) and the non-member progress layout.
     * The page listener reads it to decide whether the arrows are toggled.
     */
    private boolean membershipFlag;

    /**
     * These three hold the growth strings of the card last passed to updateInterestCard and are
     * joined into the growth page URL in onClick. needGrowth and protectGrowth are overwritten on
     * every call, while currentGrowth keeps its old value when the new card has none.
     */
    private String needGrowth;
    private String currentGrowth;
    private String protectGrowth;
    /**
     * showVipType chooses the first card page, at showVipType minus one. currentVipType is the
     * type from the reply and drives footer visibility, the tv_click link and the share popup
     * card.
     */
    private int showVipType;
    private int currentVipType;

    /**
     * Links the two footer callbacks. It becomes 1 once the footer is dragged past 30dp, and goes
     * back to 0 only when a release to offset 0 fires while the load-more label is visible.
     */
    private int refreshState;
    private MemberSharePopup sharePopup;
    private VipCardAdapter cardAdapter;
    /**
     * periods, payType and periodId hold the installment choice from the last PeriodSelectEvent.
     * The dialog confirm uses them when payWay is not 1, and the 201 trade reply appends them to
     * the web page URL.
     */
    private int periods;
    private String payType;
    private int periodId;
    /**
     * Starts at 1 and is replaced by every TotalHolder event. With 1 the dialog confirm sends the
     * bank card id and number; any other value sends the installment choice. The value is also
     * passed to confirmOrder and to the dialog's pay mode.
     */
    private int payWay = 1;
    private PaymentDialog payDialog;
    private String skuSn;
    /**
     * Set only when confirmOrder returns a non-empty order list. btn_payment opens the dialog only
     * once this is non-empty.
     */
    private String orderSn;
    /**
     * Come from CountNameHolder events whose count is not -100. Until the first such event they
     * stay 0 and null, and those values are what a payWay 1 confirm would send.
     */
    private int selectedBankId;
    private String selectedBankCardNo;
    /**
     * First order of the confirmOrder reply. btn_payment, the dialog confirm, the 201 trade branch
     * and the -100 bank event all dereference it, so they all depend on that reply having arrived.
     */
    private OrderProduct orderProduct;
    private List<BankCardBean> bankCardList;
    private int creditState;
    /**
     * Keyed by the select argument of dealPayWayList; the purchase setup queries two labels. A
     * failed reply leaves whatever list was stored earlier under that key, and the whole map is
     * handed to the dialog on btn_payment.
     */
    private Map<String, List<PayChannel.DataBean>> payChannelMap = new HashMap<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MemberCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * initView shows the title extra in place of the default title when it is non-empty. The
     * overload without a title always starts with the default.
     */
    public static void startActivity(Context context, String title) {
        Intent intent = new Intent(context, MemberCenterActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_center;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectMemberCenterActivity(this);
    }

    /**
     * A count of -100 marks a request to bind a new card. It opens BindBankCardActivity with the
     * current order number and the event name instead of storing a selection. Any other count is
     * stored with the name as the chosen bank card for payWay 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SelectBankEvent(CountNameHolder event) {
        if (event.count != -100) {
            selectedBankId = event.count;
            selectedBankCardNo = event.name;
        } else
            BindBankCardActivity.startActivity(this, orderProduct.getOrderSN(), event.name);
    }

    /**
     * Stores the installment choice used by the dialog confirm and by the 201 web page URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SelectPeriodEvent(PeriodSelectEvent event) {
        periodId = event.periodId;
        payType = event.payType;
        periods = event.periods;
    }

    /**
     * Changes payWay for the next dialog confirm and the next btn_payment. Orders already
     * confirmed keep the value they were created with.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WhichPayEvent(TotalHolder event) {
        payWay = event.value;
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    /**
     * The bus is registered before initView builds the views and the payment dialog. Events
     * arriving later can therefore reach payDialog and the adapters, and onDestroy balances the
     * registration.
     */
    @Override
    public void configViews() {
        EventBus.getDefault().register(this);
        ImmersionBar immersionBar = mImmersionBar;
        immersionBar.statusBarColor(R.color.white);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(R.color.black);
        immersionBar.init();
        initView();
    }

    /**
     * Both loads start together behind one loading dialog. Each reply handler calls dismissDialog,
     * so the first reply to arrive closes it.
     */
    @Override
    public void initData() {
        showDialog();
        presenter.loadMemberCenterInfo();
        presenter.loadVipProductList();
    }

    /**
     * On success the member info is reloaded so the cards and footer reflect the new tier. The
     * title is also reset, replacing any title passed in the start intent.
     */
    @Override
    public void dealApplyRedMembership(BaseBean baseBean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
            ToastUtils.getInstance().showToast(this, "申请成功");
            presenter.loadMemberCenterInfo();
            tvTitle.setText("NOVA会员");
        } else
            ToastUtils.getInstance().showToast(this, baseBean.getMessage());
    }

    /**
     * Only the first order is kept. Its number starts both installment info requests, whose
     * replies go into payDialog. A success with an empty list leaves orderProduct and orderSn as
     * they were.
     */
    @Override
    public void dealConfirmOrder(OrderProductList orderList) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, orderList.getCode())) {
            List<OrderProduct> orderProductList = orderList.getData();
            if (ValidationUtils.isNotEmptyList(orderProductList)) {
                orderProduct = orderProductList.get(0);
                orderSn = orderProduct.getOrderSN();
                presenter.loadHbfqInfoForOrder(orderSn);
                presenter.loadLxfqInfoForOrder(orderSn);
            }
        } else
            ToastUtils.getInstance().showToast(this, orderList.getMessage());
    }

    /**
     * Uses payDialog, which initView creates, so a credit reply needs configViews to have run. The
     * stored state is also appended to the 201 trade URL.
     */
    @Override
    public void dealCreditQuery(UserCreditData userCreditData) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, userCreditData.getCode())) {
            creditState = userCreditData.getData().getCreditState();
            payDialog.setInstallmentPeriod(creditState);
        } else
            ToastUtils.getInstance().showToast(this, userCreditData.getMessage());
    }

    @Override
    public void dealHbfqInfoForOrder(FQInfoData hbData) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, hbData.getCode())) {
            FQInfoData.DataBean dataBean = hbData.getData();
            payDialog.setInstallmentInfo(dataBean);
        } else
            ToastUtils.getInstance().showToast(this, hbData.getMessage());
    }

    /**
     * Shows the invited count in an AskRedCardDialog. Confirming sends the red membership
     * application, whose reply lands in dealApplyRedMembership.
     */
    @Override
    public void dealInviteMemberNum(OneDataStringBean oneDataStringBean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, oneDataStringBean.getCode())) {
            int num = oneDataStringBean.getData();
            new AskRedCardDialog(this, num) {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    presenter.applyRedMembership();
                }
            }.show();
        } else
            ToastUtils.getInstance().showToast(this, oneDataStringBean.getMessage());
    }

    @Override
    public void dealLxfqInfoForOrder(FQInfoData lxData) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, lxData.getCode())) {
            FQInfoData.DataBean dataBean = lxData.getData();
            payDialog.setSelectedInstallment(dataBean);
        } else
            ToastUtils.getInstance().showToast(this, lxData.getMessage());
    }

    @Override
    public void dealMemberBankCard(BankCardListBean bankCardListBean) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, bankCardListBean.getCode())) {
            bankCardList = bankCardListBean.getData();
        } else {
            ToastUtils.getInstance().showToast(this, bankCardListBean.getMessage());
        }
    }

    /**
     * Hides the empty view first so that a successful retry after showError removes the error
     * screen. The flags and types are stored before updateInterestCard because that method reads
     * membershipFlag and the currentVipType field.
     */
    @Override
    public void dealMemberCenterInfo(MemberCenterInfo bean) {
        llEmpty.setVisibility(View.GONE);
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, bean.getCode())) {
            MemberCenterInfo.DataBean data = bean.getData();
            List<MemberCenterInfo.DataBean.InterestListBean> interestList = data.getInterestList();
            membershipFlag = data.isMembershipFlag();
            boolean activeFlag = data.isActiveFlag();
            boolean trial = data.isTrial();
            currentVipType = data.getCurrentVipType();
            showVipType = data.getShowVipType();
            // Members with a non-zero current vip type get no payment footer. Everyone else
            // (non-members, and members whose type is 0) gets the footer and starts the purchase
            // setup: both channel lists, Garlevel cards, the membership SKU and credit state. The
            // SKU reply goes on to create the order.
            if (membershipFlag) {
                // Members get a 20dp page margin and keep both arrow buttons, which the page
                // listener toggles later. The non-member branch uses no margin and hides the
                // arrows for good.
                viewPagerCard.setPageMargin(UiUtils.dipToPx(this, 20));
                rlMemberFoot.setVisibility(View.GONE);
                llBanner.setVisibility(View.GONE);
                if (currentVipType != 0) {
                    rlMemberFoot.setVisibility(View.GONE);
                } else {
                    rlMemberFoot.setVisibility(View.VISIBLE);
                    showDialog();
                    presenter.queryPayChannels("支付方式");
                    presenter.queryPayChannels("分期支付");
                    presenter.queryMemberBankCards("Lianlianpay");
                    presenter.queryMembershipSkuSn();
                    presenter.queryCredit();
                }
            } else {
                viewPagerCard.setPageMargin(UiUtils.dipToPx(this, 0));
                ivLast.setVisibility(View.GONE);
                ivNext.setVisibility(View.GONE);
                rlMemberFoot.setVisibility(View.VISIBLE);
                showDialog();
                presenter.queryPayChannels("支付方式");
                presenter.queryPayChannels("分期支付");
                presenter.queryMemberBankCards("Lianlianpay");
                presenter.queryMembershipSkuSn();
                presenter.queryCredit();
            }
            // Draws the perks of the first interest entry before the pager exists. showCardList
            // may then move to page showVipType minus one, and onPageSelected redraws the perks
            // when that page differs from the current one.
            updateInterestCard(showVipType, interestList.get(0), activeFlag, trial);
            showCardList(data);
        } else {
            ToastUtils.getInstance().showToast(this, bean.getMessage());
        }
    }

    /**
     * A success with an empty list leaves the existing banner untouched. Otherwise the old banner
     * is removed before the new adapter is attached, the page count follows the list size, and
     * each tap opens the tapped item's link.
     */
    public void dealMembershipCenterBannerListResult(MembershipCenterBannerListBean membershipCenterBannerListBean) {
        llEmpty.setVisibility(View.GONE);
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, membershipCenterBannerListBean.getCode())) {
            List<MembershipCenterBannerListBean.DataBean> list = membershipCenterBannerListBean.getData();
            if (ValidationUtils.isNotEmptyList(list)) {
                BannerPagerAdapter adapter = new BannerPagerAdapter(list, this);
                bannerNormal.removeBanner();
                bannerNormal.setAdapter(adapter);
                bannerNormal.inflateLayout(1);
                bannerNormal.setPageCount(list.size());
                bannerNormal.setPageSpacing(0, 0);
                bannerNormal.startAutoScroll(5);
                bannerNormal.showBanner();
                bannerNormal.setOnItemClickListener(index -> openBannerLink(list, index));
            }
        } else
            ToastUtils.getInstance().showToast(this, membershipCenterBannerListBean.getMessage());
    }

    /**
     * Builds a one-item fastjson array of {skuSn, amount 1} and confirms an order with it under
     * the current payWay. The reply continues in dealConfirmOrder, which fetches installment info
     * for the new order.
     */
    @Override
    public void dealMembershipSkuSn(UserHeadImage userHeadImage) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, userHeadImage.getCode())) {
            skuSn = userHeadImage.getData();
            JSONArray jsonArray = new JSONArray();
            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
            jsonObject.put("skuSn", skuSn);
            jsonObject.put("amount", 1);
            jsonArray.add(jsonObject);

            presenter.confirmOrder(1, 0, payWay, jsonArray);
        } else
            ToastUtils.getInstance().showToast(this, userHeadImage.getMessage());
    }

    /**
     * Stores the channel list under the label it was queried with, so the two setup queries fill
     * two separate entries.
     */
    @Override
    public void dealPayWayList(PayChannel payChannel, String select) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, payChannel.getCode())) {
            List<PayChannel.DataBean> list = payChannel.getData();
            payChannelMap.put(select, list);
        } else {
            ToastUtils.getInstance().showToast(this, payChannel.getMessage());
        }

    }

    /**
     * Chooses the SDK by the channel label in the reply, and the first two labels share the
     * AlipayHandler path. The AlipayHandler, IxlelorPay and SecurePayService paths report back
     * through callbacks in this class, while the ShareHelper path has no callback here. A label
     * matching no case starts nothing.
     */
    @Override
    public void dealTradeInfo(TradeInfoBean tradeInfoBean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, tradeInfoBean.getCode())) {
            TradeInfoBean.DataBean dataBean = tradeInfoBean.getData();
            String partner = dataBean.getPaymentChannel();
            String orderInfo = dataBean.getOrderString();
            switch (partner) {
                case "支付宝":
                case "花呗分期":
                    new AlipayHandler().payByAlipay(orderInfo, this, new ResultCallback() {
                        @Override
                        public void deliver(Object value) {
                            // The callback value is parsed as an int, so a non-numeric value
                            // throws NumberFormatException. The UI work is posted with
                            // runOnUiThread so it does not depend on the callback's thread.
                            int result = Integer.parseInt(value.toString());
                            runOnUiThread(() -> {
                                if (result == 0) {
                                    // After any successful payment the member info is reloaded and
                                    // the title is reset. The same pair appears in the Garlevel,
                                    // installment and SwitchHolder paths.
                                    presenter.loadMemberCenterInfo();
                                    tvTitle.setText("NOVA会员");
                                } else {
                                    ToastUtils.getInstance().showToast(MemberCenterActivity.this, "支付未完成");
                                }
                            });
                        }
                    });
                    break;
                case "微信支付":
                    ShareHelper shareHelper = new ShareHelper();
                    shareHelper.sendWeChatPay(this, orderInfo);
                    break;
                case "分期乐":
                    IxlelorPay ixlelorPay = new IxlelorPay();
                    ixlelorPay.payByIxlelor(orderInfo, payCallback);
                    break;
                case "连连支付":
                    SecurePayService.securePay(this, orderInfo, 1, onResultListener, false);
                    break;
            }
        } else if (ValidationUtils.equalsSameLength("201", tradeInfoBean.getCode())) {
            // Code 201 opens a web page instead of an SDK. The order number, payType, periods and
            // creditState are appended to fqlExtUrl by plain concatenation.
            MyWebView.startActivity(this, UrlConfig.fqlExtUrl + orderProduct.getOrderSN() + "&payType=" + payType + "&periods=" + periods + "&creditState=" + creditState, "");
        } else
            ToastUtils.getInstance().showToast(this, tradeInfoBean.getMessage());
    }

    /**
     * Refills the three tier lists and always shows the red goods first, with adapter type 1. The
     * load-more label is shown when the red list holds exactly 50 items, for example 50 shows it
     * and 49 leaves it unchanged. Only the page listener hides the label again.
     */
    @Override
    public void dealVipProductList(MemberCenterProductList bean) {
        llEmpty.setVisibility(View.GONE);
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, bean.getCode())) {
            MemberCenterProductList.DataBean data = bean.getData();
            List<MemberCenterProductList.DataBean.MemberProductListBean> blackProductListBeans = data.getBlackProductList();
            if (ValidationUtils.isNotEmptyList(blackProductListBeans)) {
                blackProductList.clear();
                blackProductList.addAll(blackProductListBeans);
            }
            List<MemberCenterProductList.DataBean.MemberProductListBean> platinumProductListBeans = data.getPlatinumProductList();
            if (ValidationUtils.isNotEmptyList(platinumProductListBeans)) {
                platinumProductList.clear();
                platinumProductList.addAll(platinumProductListBeans);
            }
            List<MemberCenterProductList.DataBean.MemberProductListBean> redProductListBeans = data.getRedProductList();
            if (ValidationUtils.isNotEmptyList(redProductListBeans)) {
                redProductList.clear();
                redProductList.addAll(redProductListBeans);
            }
            goodsAdapter.replaceGoods(redProductList, 1);
            if (redProductList.size() == 50) {
                tvLoadMore.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.getInstance().showToast(this, bean.getMessage());
        }
    }

    /**
     * Every Enter key event, down and up, is consumed here. If the input method is active the soft
     * keyboard is hidden from the focused view's window, and Enter never reaches the views.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Called with showVipType for the first entry and with the reply's current type on each page
     * change. The parameter shadows the field of the same name. Each perk section depends on one
     * nullable bean of the entry: a non-null bean fills its icon, texts and text adapter, and a
     * null bean hides the section.
     */
    private void updateInterestCard(int currentVipType, MemberCenterInfo.DataBean.InterestListBean bean, boolean activeFlag, boolean trial) {
        this.needGrowth = bean.getNeedGrowth();
        this.protectGrowth = bean.getProtectGrowth();
        //基本数据
        tvCardType.setText(bean.getVipTypeDesc());

        String membershipDesc = bean.getMembershipDesc();
        tvCardDesc.setText(membershipDesc);

        tvClick.setVisibility(View.INVISIBLE);
        // An entry without growth keeps the previous currentGrowth, so the growth page URL still
        // gets the last known value.
        if (ValidationUtils.isNotEmpty(bean.getCurrentGrowth()))
            this.currentGrowth = bean.getCurrentGrowth();
        // the field holds the user's actual vip type; the parameter is the type shown on the card
        if (!trial && !activeFlag && this.currentVipType != 0) {
            tvClick.setVisibility(View.VISIBLE);
        } else
            tvClick.setVisibility(View.INVISIBLE);
        //当前积分和下一等级
        if (membershipFlag) {
            if (ValidationUtils.isNotEmpty(bean.getCurrentGrowth())) {
                tvCurrentGrowthFront.setText("当前");
                tvCurrentGrowth.setText(bean.getCurrentGrowth());
            } else {
                tvCurrentGrowthFront.setText("");
                tvCurrentGrowth.setText("");
            }
            tvCardNextType.setVisibility(View.VISIBLE);
            tvKeepGrowth.setVisibility(View.VISIBLE);
            // Type 3 shows nextType without the prefix and only the keep value. Type 1 drops the
            // keep value for trial or borrowed cards. For example, type 2 with protect 100 and
            // need 300 shows 保级100/升级300.
            if (bean.getVipType() == 3) {
                tvCardNextType.setText(bean.getNextType());
                tvKeepGrowth.setText("保级" + bean.getProtectGrowth());
            }else if(bean.getVipType() == 1){
                tvCardNextType.setText("下一等级 " + bean.getNextType());
                if(bean.isTrial() || bean.isBorrowVip()) {
                    tvKeepGrowth.setText("升级" + bean.getNeedGrowth());
                }else
                    tvKeepGrowth.setText("保级" + bean.getProtectGrowth() + "/升级" + bean.getNeedGrowth());
            } else {
                tvCardNextType.setText("下一等级 " + bean.getNextType());
                tvKeepGrowth.setText("保级" + bean.getProtectGrowth() + "/升级" + bean.getNeedGrowth());
            }
            progressBar.setProgress(bean.getProgress());
            llCardTypeTip.setVisibility(View.VISIBLE);
            // Badge priority runs trial, then borrowed, then an entry whose type equals the passed
            // type, and finally no badge. The last case also clears the background with resource
            // 0.
            if (bean.isTrial()) {
                tvCardTypeTip1.setText("会籍体验 ");
                tvCardTypeTip2.setText("剩" + bean.getTrialVipRemainDays() + "天");
                llCardTypeTip.setBackgroundResource(R.drawable.bgtrybuy);
            } else if (bean.isBorrowVip()) {
                tvCardTypeTip1.setText("     友福同享");
                tvCardTypeTip2.setText("");
                llCardTypeTip.setBackgroundResource(R.mipmap.bg_friend_borrow);
            } else if (currentVipType == bean.getVipType()) {
                tvCardTypeTip1.setText("     当前会籍");
                tvCardTypeTip2.setText("");
                llCardTypeTip.setBackgroundResource(R.mipmap.bg_card_current);
            } else {
                llCardTypeTip.setBackgroundResource(0);
                tvCardTypeTip1.setText("");
                tvCardTypeTip2.setText("");
            }
        } else {
            // The non-member layout splits growth over two views. For example, current 120 and
            // need 500 shows a bold 12sp "120" followed by a 10sp "/500", and the progress bar
            // takes the entry's progress.
            llCardTypeTip.setVisibility(View.INVISIBLE);
            tvCardNextType.setVisibility(View.INVISIBLE);
            tvKeepGrowth.setVisibility(View.INVISIBLE);
            tvCurrentGrowthFront.setTextSize(12);
            tvCurrentGrowthFront.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvCurrentGrowthFront.setText(bean.getCurrentGrowth());
            tvCurrentGrowth.setTextSize(10);
            tvCurrentGrowth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvCurrentGrowth.setText("/" + bean.getNeedGrowth());
            progressBar.setProgress(bean.getProgress());
        }
        //会员尊享
        MemberCenterInfo.DataBean.InterestListBean.MemberRateBean memberRate = bean.getMemberRate();
        if (ValidationUtils.isNotNull(memberRate)) {
            llMemberRate.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayUrl(this, ivMemberRate, memberRate.getIcon());
            tvMemberRateTitle.setText(memberRate.getTitle());
            tvMemberRateDesc.setText(memberRate.getDesc());

            memberRateAdapter.replaceTexts(memberRate.getList());
        } else {
            llMemberRate.setVisibility(View.GONE);
            llText1.setVisibility(View.GONE);
        }

        //积分加倍
        MemberCenterInfo.DataBean.InterestListBean.DoubleCreditsBean doubleCredit = bean.getDoubleCredits();
        if (ValidationUtils.isNotNull(doubleCredit)) {
            llDoubleCredits.setVisibility(View.VISIBLE);
            String doubleLimitDesc = doubleCredit.getLimitDesc();
            tvDoubleCreditsLimitDesc.setText(doubleLimitDesc);
            tvDoubleCreditsLimitDesc.setVisibility(ValidationUtils.isNotEmpty(doubleLimitDesc) ? View.VISIBLE : View.GONE);
            ImageLoader.getInstance().displayUrl(this, ivDoubleCredits, doubleCredit.getIcon());
            tvDoubleCreditsTitle.setText(doubleCredit.getTitle());
            tvDoubleCreditsDesc.setText(doubleCredit.getDesc());

            doubleCreditsAdapter.replaceTexts(doubleCredit.getDetail());
        } else {
            tvDoubleCreditsLimitDesc.setVisibility(View.GONE);
            llDoubleCredits.setVisibility(View.GONE);
            llText2.setVisibility(View.GONE);
        }

        //礼券礼物
        MemberCenterInfo.DataBean.InterestListBean.ShareBean share = bean.getShare();
        if (ValidationUtils.isNotNull(share)) {
            llShare.setVisibility(View.VISIBLE);
            String string = share.getLimitDesc();
            tvShareLimitDesc.setText(string);
            tvShareLimitDesc.setVisibility(ValidationUtils.isNotEmpty(string) ? View.VISIBLE : View.GONE);
            ImageLoader.getInstance().displayUrl(this, ivShare, share.getIcon());
            tvShareTitle.setText(share.getTitle());
            tvShareDesc.setText(share.getDesc());

            ImageLoader.getInstance().displayUrl(this, ivShareItem1Card11, share.getGiveRedIcon());
            tvShareItem1Desc1.setText(share.getGiveRedDesc());
            tvShareItem1Desc1.setVisibility(ValidationUtils.isNotEmpty(share.getGiveRedDesc()) ? View.VISIBLE : View.GONE);
            llShareItem11.setVisibility(ValidationUtils.isNotEmpty(share.getGiveRedDesc()) ? View.VISIBLE : View.GONE);
            tvShareItem1Button1.setVisibility(share.isGiveRedButton() ? View.VISIBLE : View.GONE);
            ImageLoader.getInstance().displayUrl(this, ivShareItem1Card12, share.getGivePlatinumIcon());
            tvShareItem1Desc2.setText(share.getGivePlatinumDesc());
            tvShareItem1Desc2.setVisibility(ValidationUtils.isNotEmpty(share.getGivePlatinumDesc()) ? View.VISIBLE : View.GONE);
            llShareItem12.setVisibility(ValidationUtils.isNotEmpty(share.getGivePlatinumDesc()) ? View.VISIBLE : View.GONE);
            tvShareItem1Button2.setVisibility(share.isGivePlatinumButton() ? View.VISIBLE : View.GONE);
            ImageLoader.getInstance().displayUrl(this, ivShareItem2Card2, share.getLendCardIcon());
            tvShareItem2Desc.setText(share.getLendCardDetail());
            tvShareItem2Desc.setVisibility(ValidationUtils.isNotEmpty(share.getLendCardDetail()) ? View.VISIBLE : View.GONE);
            llShareItem2.setVisibility(ValidationUtils.isNotEmpty(share.getLendCardDetail()) ? View.VISIBLE : View.GONE);
            tvShareItem2Button.setVisibility(share.isLendCardButton() ? View.VISIBLE : View.GONE);

            shareAdapter1.replaceTitledTexts(share.getGiveTitle(), share.getGiveDesc());
            shareAdapter2.replaceTitledTexts(share.getLendTitle(), share.getLendDesc());
        } else {
            tvShareLimitDesc.setVisibility(View.GONE);
            llShare.setVisibility(View.GONE);
            llText3.setVisibility(View.GONE);
            llText32.setVisibility(View.GONE);
        }

        //生日福利
        MemberCenterInfo.DataBean.InterestListBean.BirthdayBean birthday = bean.getBirthday();
        if (ValidationUtils.isNotNull(birthday)) {
            boolean showCouponButton = birthday.isShowCouponButton();
            String limitDesc = birthday.getLimitDesc();
            String completeDesc = birthday.getCompleteDesc();
            // The limit label is shown when either text is non-empty, and limitDesc wins over
            // completeDesc. completeDesc also takes precedence for the button: it opens the member
            // page with the passed type, and only without it does showCouponButton open the coupon
            // page.
            tvBirthdayLimitDesc.setVisibility((ValidationUtils.isNotEmpty(limitDesc) | ValidationUtils.isNotEmpty(completeDesc)) ? View.VISIBLE : View.GONE);
            tvBirthdayLimitDesc.setText(ValidationUtils.isNotEmpty(limitDesc) ? limitDesc : completeDesc);
            tvButtonSeeCoupon.setVisibility((ValidationUtils.isNotEmpty(completeDesc) | showCouponButton) ? View.VISIBLE : View.INVISIBLE);
            if (ValidationUtils.isNotEmpty(completeDesc)) {
                tvButtonSeeCoupon.setText("去完善");
                tvButtonSeeCoupon.setOnClickListener(view -> onBirthdayCompleteClick(currentVipType, view));
            } else if (showCouponButton) {
                tvButtonSeeCoupon.setText("去卡包");
                tvButtonSeeCoupon.setOnClickListener(view -> onBirthdayCouponClick(view));
            }
            llBirthday.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayUrl(this, ivBirthday, birthday.getIcon());
            tvBirthdayTitle.setText(birthday.getTitle());
            tvBirthdayDesc.setText(birthday.getDesc());

            birthdayAdapter.replaceInfos(birthday.getDescList());
        } else {
            llBirthday.setVisibility(View.GONE);
            tvButtonSeeCoupon.setVisibility(View.INVISIBLE);
            llText4.setVisibility(View.GONE);
        }

        //会员日福利
        MemberCenterInfo.DataBean.InterestListBean.VipDayBean vipDay = bean.getVipDay();
        // Needs both a non-null bean and isShow. The single detail string is wrapped into a
        // one-item list for the adapter.
        if (ValidationUtils.isNotNull(vipDay) && vipDay.isShow()) {
            llVipDay.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayUrl(this, ivVipDay, vipDay.getIcon());
            tvVipDayTitle.setText(vipDay.getTitle());
            tvVipDayDesc.setText(vipDay.getDesc());

            List<String> descList = new ArrayList<>();
            descList.add(vipDay.getDetail());
            vipDayAdapter.replaceTexts(descList);
        } else {
            llVipDay.setVisibility(View.GONE);
            llText5.setVisibility(View.GONE);
        }
    }

    /**
     * Returns without touching the pager when the interest list is empty. Otherwise it attaches
     * cardAdapter with the reply data and adds a page listener that maps pages 0 to 2 to the red,
     * platinum and black goods.
     */
    private void showCardList(MemberCenterInfo.DataBean data) {
        List<MemberCenterInfo.DataBean.InterestListBean> interestList = data.getInterestList();
        if (ValidationUtils.isListEmpty(interestList)) return;
        cardAdapter.setCardInfo(data);
        viewPagerCard.setAdapter(cardAdapter);
        ViewPager pager = viewPagerCard.getViewPager();
        if (pager != null) {
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Redraws the perks for the entry at the selected position. For members, the
                    // arrow next to an end page is hidden. The goods swap waits 1000 ms, the same
                    // as the scroll duration set in initView, and the load-more label is shown
                    // only for a list of exactly 50 items.
                    updateInterestCard(data.getCurrentVipType(), interestList.get(position), data.isActiveFlag(), data.isTrial());
                    switch (position) {
                        case 0:
                            if (membershipFlag) {
                                ivLast.setVisibility(View.GONE);
                                ivNext.setVisibility(View.VISIBLE);
                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    goodsAdapter.replaceGoods(redProductList, 1);
                                    if (redProductList.size() == 50) {
                                        tvLoadMore.setVisibility(View.VISIBLE);
                                    } else tvLoadMore.setVisibility(View.GONE);
                                }
                            }, 1000);
                            break;
                        case 1:
                            if (membershipFlag) {
                                ivLast.setVisibility(View.VISIBLE);
                                ivNext.setVisibility(View.VISIBLE);
                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    goodsAdapter.replaceGoods(platinumProductList, 2);
                                    if (platinumProductList.size() == 50) {
                                        tvLoadMore.setVisibility(View.VISIBLE);
                                    } else tvLoadMore.setVisibility(View.GONE);
                                }
                            }, 1000);
                            break;
                        case 2:
                            if (membershipFlag) {
                                ivLast.setVisibility(View.VISIBLE);
                                ivNext.setVisibility(View.GONE);
                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    goodsAdapter.replaceGoods(blackProductList, 3);
                                    if (blackProductList.size() == 50) {
                                        tvLoadMore.setVisibility(View.VISIBLE);
                                    } else tvLoadMore.setVisibility(View.GONE);
                                }
                            }, 1000);
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Zero keeps the current page. A positive n selects page n minus one, for example 3
            // selects page 2, and a negative value selects page 0.
            if (showVipType != 0) {
                if (showVipType > 0) {
                    pager.setCurrentItem(showVipType - 1);
                } else pager.setCurrentItem(0);
            }
        }
    }

    /**
     * Opens the same member page URL as tv_click, with the type passed from updateInterestCard.
     */
    private void onBirthdayCompleteClick(int currentVipType, View view) {
        MyWebView.startActivity(this, UrlConfig.buyMemberSuccessUrl + 0 + "&vipType=" + currentVipType, "");
    }

    private void onBirthdayCouponClick(View view) {
        MyWebView.startActivity(this, UrlConfig.memberCouponUrl, "");
    }

    /**
     * The loop only reaches an index inside the list, so an out-of-range index opens nothing. A
     * match opens baseUrl joined with the item's redirect path.
     */
    private void openBannerLink(List<MembershipCenterBannerListBean.DataBean> dataList, int index) {
        for (int i = 0; i < dataList.size(); i++) {
            if (index == i) {
                MembershipCenterBannerListBean.DataBean data = dataList.get(index);
                MyWebView.startActivity(this, UrlConfig.baseUrl + data.getRedirectUrl(), "");
            }
        }
    }

    /**
     * Builds every adapter, listener and the payment dialog that the reply handlers use, so it
     * must run before any reply. configViews calls it after registering on the bus.
     */
    private void initView() {
        tvBuyCard.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        String title = getIntent().getStringExtra("title");
        if (ValidationUtils.isNotEmpty(title))
            tvTitle.setText(title);
        else
            tvTitle.setText("NOVA会员");
        // The cast requires rlToolBar's parent to be a LinearLayout. The top margin adds the
        // status bar height to 8dp so the toolbar sits below the immersive status bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlToolBar.getLayoutParams();
        params.topMargin = getStatusBarHeight() + UiUtils.dipToPx(this, 8);
        params.bottomMargin = UiUtils.dipToPx(this, 8);
        rlToolBar.setLayoutParams(params);

        sharePopup = new MemberSharePopup(this);

        memberRateAdapter = new MemberCenterText1Adapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlText1.setLayoutManager(linearLayoutManager);
        rlText1.setAdapter(memberRateAdapter);

        doubleCreditsAdapter = new MemberCenterText2Adapter(this);
        rlText2.setLayoutManager(new LinearLayoutManager(this));
        rlText2.setAdapter(doubleCreditsAdapter);

        shareAdapter1 = new MemberCenterText3Adapter(this);
        rlShareItem1.setLayoutManager(new LinearLayoutManager(this));
        rlShareItem1.setAdapter(shareAdapter1);

        shareAdapter2 = new MemberCenterText3Adapter(this);
        rlShareItem2.setLayoutManager(new LinearLayoutManager(this));
        rlShareItem2.setAdapter(shareAdapter2);

        birthdayAdapter = new MemberCenterText4Adapter(this);
        rlText4.setLayoutManager(new LinearLayoutManager(this));
        rlText4.setAdapter(birthdayAdapter);

        vipDayAdapter = new MemberCenterText5Adapter(this);
        rlText5.setLayoutManager(new LinearLayoutManager(this));
        rlText5.setAdapter(vipDayAdapter);

        // Two columns, with 5dp spacing values passed to the decoration. The adapter starts with
        // type 1, the red tier shown first.
        goodsAdapter = new MemberGoodsAdapter(this, 1);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        AlternatingSpacingItemDecoration decoration = new AlternatingSpacingItemDecoration(UiUtils.dipToPx(this, 5), UiUtils.dipToPx(this, 5));
        rlMemberGoods.addItemDecoration(decoration);
        rlMemberGoods.setLayoutManager(gridLayoutManager);
        rlMemberGoods.setAdapter(goodsAdapter);

        cardAdapter = new VipCardAdapter(this);
        viewPagerCard.setScrollDuration(1000, null);
        viewPagerCard.setPageTransformer(true, new ScalePageTransformer());

        // Pull-to-refresh and load-more are both turned off. The listener below only reacts to how
        // far the footer is dragged and released.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);
        refresh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader refreshLayout, float percent, int offset, int bottomHeight, int extendHeight) {

            }

            @Override
            public void onFooterReleasing(RefreshFooter refreshLayout, float percent, int offset, int footerHeight, int extendHeight) {
                // Fires only after a pull past 30dp (refreshState 1) springs back to offset 0
                // while the load-more label is visible. It then finishes the other activities on
                // the stack and posts PageHolder(0).
                if (offset == 0 && refreshState == 1) {
                    if (tvLoadMore.getVisibility() == View.VISIBLE) {
                        refreshState = 0;
                        ActivityStack.getInstance().finishOthers();
                        EventBus.getDefault().post(new PageHolder(0));
                    }
                }
            }

            @Override
            public void onFooterPulling(RefreshFooter refreshFooter, float percent, int offset, int footerHeight, int extendHeight) {
                if (offset > UiUtils.dipToPx(MemberCenterActivity.this, 30)) {
                    if (refreshState != 1) {
                        refreshState = 1;
                    }
                }
            }

            @Override
            public void onHeaderReleasing(RefreshHeader refreshLayout, float percent, int offset, int footerHeight, int extendHeight) {

            }
        });

        // Created with payWay 1. The confirm reads payWay when it is tapped, not when the dialog
        // was created. With 1 it sends the bank id and card number, otherwise the period id,
        // payType and periods, and the reply lands in dealTradeInfo.
        payDialog = new PaymentDialog(payWay, this, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                LogUtils.info("topay:" + payWay);
                if (payWay == 1)
                    presenter.queryTradeInfo(String.valueOf(selectedBankId), orderProduct.getOrderSN(), selectedBankCardNo, 0, "");
                else
                    presenter.queryTradeInfo(String.valueOf(periodId), orderProduct.getOrderSN(), payType, periods, "");
            }
        });
    }

    @OnClick({
            R.id.rl_back, R.id.iv_card_show_detail, R.id.tv_click, R.id.ll_share_item1_1, R.id.ll_share_item1_2, R.id.ll_share_item2,
            R.id.ll_member_rate, R.id.iv_help, R.id.iv_last, R.id.iv_next, R.id.btn_payment, R.id.iv_share, R.id.tv_empty_refresh
    })
    public void onClick(View view) {
        // The keyboard is hidden before any handled click acts, including back.
        KeyboardUtils.hideKeyboard(MemberCenterActivity.this);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_card_show_detail:
                sharePopup.setMemberCard("共享", currentVipType);
                sharePopup.showPopupWindow();
                break;
            case R.id.tv_click:
                MyWebView.startActivity(this, UrlConfig.buyMemberSuccessUrl + 0 + "&vipType=" + currentVipType, "");
                break;
            case R.id.ll_share_item1_1:
                sharePopup.setMemberCard("赠送", 1);
                sharePopup.showPopupWindow();
                break;
            case R.id.ll_share_item1_2:
                sharePopup.setMemberCard("赠送", 2);
                sharePopup.showPopupWindow();
                break;
            case R.id.ll_share_item2:
                presenter.queryInvitedMemberNum();
                break;
            case R.id.ll_member_rate:
                // Query values are joined by plain concatenation without encoding, so a null field
                // becomes the text "null".
                MyWebView.startActivity(this, UrlConfig.memberGrowthUrl + "?currentGrowth=" + currentGrowth
                        + "&needGrowth=" + needGrowth + "&protectGrowth=" + protectGrowth, "");
                break;
            case R.id.iv_help:
                MyWebView.startActivity(this, UrlConfig.integralUrl, "");
                break;
            case R.id.iv_last:
                viewPagerCard.showPrevious();
                break;
            case R.id.iv_next:
                viewPagerCard.showNext();
                break;
            // The dialog gets the current pay mode, channels and bank cards, and the order is
            // submitted before the orderSn check. Both steps dereference orderProduct, so this
            // click needs dealConfirmOrder to have stored an order.
            case R.id.btn_payment:
                payDialog.setPayMode(payWay);
                payDialog.setPaymentData(payChannelMap, bankCardList);
                payDialog.submitOrder(null, null, 0, orderProduct, orderProduct.getTotalAmount());
                if (ValidationUtils.isNotEmpty(orderSn)) {
                    payDialog.show();
                }
                break;
            case R.id.iv_share:
                MyWebView.startActivity(this, UrlConfig.memberDescriptionUrl, "");
                break;
            // Reloads both lists without showing the loading dialog. Each reply hides the empty
            // view again.
            case R.id.tv_empty_refresh:
                presenter.loadMemberCenterInfo();
                presenter.loadVipProductList();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStateEvent(SwitchHolder event) {
        // Either a successful payment reloads the member info and resets the title, or the failure
        // toast is shown.
        if (event.enabled) {
            presenter.loadMemberCenterInfo();
            tvTitle.setText("NOVA会员");
        } else {
            ToastUtils.getInstance().showToast(this, "支付失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBankEvent(ToggleParam event) {
        // After a bank card change the payment dialog is closed and the Garlevel card list is
        // fetched again. The user reopens the dialog to get the new list.
        payDialog.dismissDialog();
        presenter.queryMemberBankCards("Lianlianpay");
    }

    public void showDialog() {
        showDialog("");
    }

    @Override
    public void showError(String errorMsg, Throwable e) {
        dismissDialog();
        // The empty screen with its retry label appears only when CommonUtils.handleRequestError
        // returns true. The loading dialog is dismissed either way.
        if (CommonUtils.handleRequestError(this, errorMsg, e)) {
            llEmpty.setVisibility(View.VISIBLE);
            tvEmptyRefresh.setVisibility(View.VISIBLE);
            tvEmpty.setText(NetworkConstants.serverBusyMsg);
            ivEmpty.setImageResource(R.mipmap.icon_empty);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMemberCenterEvent(RetryMarker event) {
        // Reloads both the member info and the goods behind the loading dialog, the same as
        // initData.
        showDialog();
        presenter.loadMemberCenterInfo();
        presenter.loadVipProductList();
    }

    /**
     * Passed to SecurePayService in dealTradeInfo. It is a field initialiser, so it exists before
     * any trade reply.
     */
    OnResultListener onResultListener = new OnResultListener() {
        public void onResult(JSONObject result) {
            LogUtils.info("onResult: " + result.toString());
            try {
                // Garlevel reports success as ret_code "0000", compared ignoring case. Any other
                // code shows ret_msg. A missing key throws JSONException, which is only printed.
                if (result.getString("ret_code").equalsIgnoreCase("0000")) {
                    presenter.loadMemberCenterInfo();
                    tvTitle.setText("NOVA会员");
                } else {
                    // 异常状态弹窗提示
                    ToastUtils.getInstance().showToast(MemberCenterActivity.this, result.getString("ret_msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    //分期乐支付回调
    ResultCallback<Integer> payCallback = new ResultCallback<Integer>() {
        @Override
        public void deliver(Integer value) {
            if (value == 0) {
                presenter.loadMemberCenterInfo();
                tvTitle.setText("NOVA会员");
            } else {
                ToastUtils.getInstance().showToast(MemberCenterActivity.this, "支付未完成");
            }
        }
    };
}
