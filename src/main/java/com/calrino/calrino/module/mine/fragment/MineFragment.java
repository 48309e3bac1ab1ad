/*
 * Builds and refreshes the user's personal page: a header with avatar, name and masked phone,
 * order and counter badges, membership and partner panels, and a five-entry shortcut grid.
 * configViews runs first: it offsets the header below the status bar, builds the grid, subscribes
 * to EventBus and asks the presenter for contact details. initData then renders either the
 * logged-in or the logged-out header from user data stored in AppPrefs. onResume and
 * onHiddenChanged re-run initData and fire presenter loads, and the results come back through the
 * MineView callbacks, which write to views and to the member and contact fields. Taps are routed
 * to activities or web pages only when a stored token exists.
 */
package com.calrino.calrino.module.mine.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.calrino.calrino.R;
import com.calrino.calrino.base.BasePresenterFragment;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.CircleImageView;
import com.calrino.calrino.components.view.MyOutWebView;
import com.calrino.calrino.components.view.MyWebView;
import com.calrino.calrino.components.view.dialog.ContactUsForWxDialog;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.event.ClearMarker;
import com.calrino.calrino.event.CountHolder;
import com.calrino.calrino.module.home.presenter.MinePagePresenter;
import com.calrino.calrino.module.home.view2.MineView;
import com.calrino.calrino.module.login.activity.RegisterActivity;
import com.calrino.calrino.module.mine.activity.AskForPartnerActivity;
import com.calrino.calrino.module.mine.activity.MarketPartnerActivity;
import com.calrino.calrino.module.mine.activity.MemberCenterActivity;
import com.calrino.calrino.module.mine.adapter.MineLabelAdapter;
import com.calrino.calrino.module.mine.setting.activity.SettingActivity;
import com.calrino.calrino.module.mine.setting.activity.UpdateNickNameActivity;
import com.calrino.calrino.module.mine.setting.activity.UserInfoActivity;
import com.calrino.calrino.network.bean.BannerListItemBean;
import com.calrino.calrino.network.bean.ContactUsData;
import com.calrino.calrino.network.bean.MemberBaseInfo;
import com.calrino.calrino.network.bean.MinePagePartnerData;
import com.calrino.calrino.network.bean.OneDataStringBean;
import com.calrino.calrino.network.bean.OrderNumBean;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.BannerJumper;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.KeyboardLayoutFixer;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */

public class MineFragment extends BasePresenterFragment<MinePagePresenter> implements MineView {
    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_userPhone)
    TextView tvUserPhone;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_collectNum)
    TextView tvCollectNum;
    @BindView(R.id.tv_visitNum)
    TextView tvVisitNum;
    @BindView(R.id.tv_messageNum)
    TextView tvMessageNum;
    @BindView(R.id.tv_numPre)
    TextView tvNumPre;
    @BindView(R.id.tv_numPreGet)
    TextView tvNumPreGet;
    @BindView(R.id.tv_numPreSend)
    TextView tvNumPreSend;
    @BindView(R.id.tv_numPreComment)
    TextView tvNumPreComment;
    @BindView(R.id.tv_numRefuseOrder)
    TextView tvNumRefuseOrder;
    @BindView(R.id.recycler_mine_label)
    RecyclerView recyclerMineLabel;
    @BindView(R.id.iv_memberType)
    ImageView ivMemberType;
    @BindView(R.id.tv_memberShip)
    TextView tvMemberShip;
    @BindView(R.id.ll_top_name)
    LinearLayout llTopName;
    @BindView(R.id.scroll_mine)
    NestedScrollView scrollMine;
    @BindView(R.id.iv_edit_avatar)
    ImageView ivEditAvatar;
    @BindView(R.id.tv_myUser)
    TextView tvMyUser;
    @BindView(R.id.tv_myPartner)
    TextView tvMyPartner;
    @BindView(R.id.cs_partner)
    ConstraintLayout csPartner;

    @BindView(R.id.tv_totalIncome)
    TextView tvTotalIncome;
    @BindView(R.id.cs_AskPartner)
    ConstraintLayout csAskPartner;

    /**
     * Grid adapter, created in configViews; initData uses it on every refresh, so configViews must
     * run before initData.
     */
    private MineLabelAdapter labelAdapter;
    /**
     * Shortcut entries in display order; initData toggles the credit entry by index 0, so that
     * entry must stay first.
     */
    private List<BannerListItemBean> menuItems = new ArrayList<>();

    /**
     * User data last read from AppPrefs by initData; null when nothing is stored.
     */
    private UserData.DataBean userData;

    /**
     * Membership active flag from showMemberInfo; until that response arrives it stays false, so
     * the membership tap opens the purchase page.
     */
    private boolean isActive = false;
    /**
     * Member tier from showMemberInfo, appended to the purchase-page URL and used to pick the tier
     * image.
     */
    private int vipType;
    /**
     * Service phone number from showContactUs; null until that response succeeds.
     */
    private String phone;

    private String wechatNo;

    private String wechatPic;

    /**
     * Created lazily on the first WeChat-contact tap and reused afterwards, so it keeps the
     * wechatPic and wechatNo values it was built with.
     */
    private ContactUsForWxDialog wechatDialog;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Injects the presenter and other dependencies through the component built from the shared
        // app component.
        AppComponentImpl2.builder()
                .setModule(appComponent)
                .build()
                .injectMineFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void configViews() {
        // Registration here is paired with unregistration in onDestroy; without it the two
        // @Subscribe handlers below never receive events.
        EventBus.getDefault().register(this);
        KeyboardLayoutFixer.assistActivity(getActivity());

        // Each header view is pushed down by the status-bar height plus a fixed dp offset. The
        // casts require ivUser and toolbar to sit in margin-aware parents, and llTopName and
        // ivEditAvatar in a RelativeLayout; any other parent throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ivUser.getLayoutParams();
        params.topMargin = getStatusBarHeight() + UiUtils.dipToPx(getContext(), 45.0F);
        ivUser.setLayoutParams(params);

        ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        // The toolbar clears only the status bar; the views below add 45, 42 and 48 dp on top of
        // that.
        params2.topMargin = getStatusBarHeight();
        toolbar.setLayoutParams(params2);

        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) llTopName.getLayoutParams();
        params3.topMargin = getStatusBarHeight() + UiUtils.dipToPx(getContext(), 42.0F);
        llTopName.setLayoutParams(params3);

        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) ivEditAvatar.getLayoutParams();
        params4.topMargin = getStatusBarHeight() + UiUtils.dipToPx(getContext(), 48.0F);
        ivEditAvatar.setLayoutParams(params4);

        // The credit-account entry starts hidden (visible 0); initData later shows it only for
        // credit users who are logged in.
        BannerListItemBean mineMenuItemBean = new BannerListItemBean();
        mineMenuItemBean.setPic(R.mipmap.icon_mine_credit);
        mineMenuItemBean.setDesc("信用账户");
        // The negative jump types identify each entry to the adapter; keep them distinct across
        // the five entries.
        mineMenuItemBean.setJumpType(-12);
        mineMenuItemBean.setVisible(0);

        BannerListItemBean mineMenuItemBean1 = new BannerListItemBean();
        mineMenuItemBean1.setPic(R.mipmap.icon_mine_bank);
        mineMenuItemBean1.setDesc("银行卡");
        mineMenuItemBean1.setJumpType(-13);

        BannerListItemBean mineMenuItemBean2 = new BannerListItemBean();
        mineMenuItemBean2.setPic(R.mipmap.icon_mine_score);
        mineMenuItemBean2.setDesc("积分");
        mineMenuItemBean2.setJumpType(-14);

        BannerListItemBean mineMenuItemBean3 = new BannerListItemBean();
        mineMenuItemBean3.setPic(R.mipmap.icon_mine_gift);
        mineMenuItemBean3.setDesc("礼券");
        mineMenuItemBean3.setJumpType(-15);

        BannerListItemBean mineMenuItemBean4 = new BannerListItemBean();
        mineMenuItemBean4.setPic(R.mipmap.icon_mine_awards);
        mineMenuItemBean4.setDesc("邀请有奖");
        mineMenuItemBean4.setJumpType(-16);

        // The order of these adds is the order on screen and fixes the credit entry at index 0.
        menuItems.add(mineMenuItemBean);
        menuItems.add(mineMenuItemBean1);
        menuItems.add(mineMenuItemBean2);
        menuItems.add(mineMenuItemBean3);
        menuItems.add(mineMenuItemBean4);

        labelAdapter = new MineLabelAdapter(context);
        // Five columns match the five entries, so they fill exactly one row.
        GridLayoutManager gridLayout = new GridLayoutManager(context, 5);
        gridLayout.setOrientation(RecyclerView.VERTICAL);
        recyclerMineLabel.setLayoutManager(gridLayout);
        recyclerMineLabel.setAdapter(labelAdapter);
        labelAdapter.setItems(menuItems);

        ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingActivity.startActivity(getContext(),0);
            }
        });

        // Contact details are requested once per view setup, not on each resume; they feed phone,
        // wechatNo and wechatPic.
        presenter.loadContactUs();
    }

    @Override
    public void initData() {
        // Sets the credit entry's flag in place; the logged-out branch below hides it again
        // regardless of this result.
        if (AppPrefs.isCredit(getContext())){
            menuItems.get(0).setVisible(1);
        }else {
            menuItems.get(0).setVisible(0);
        }
        userData = AppPrefs.getUserData(getActivity());
        // When no user data is stored, the header falls into the logged-out state and every
        // counter is reset.
        if (ValidationUtils.isNotNull(userData)) {
            ImageLoader.getInstance().displayWithPlaceholder(getContext(), ivUser, userData.getIcon(),
                    R.drawable.pic_default);
            // Only the masked phone is shown, with a label prefix.
            tvUserPhone.setText("手机号：" + ValidationUtils.maskPhoneNumber(userData.getMobile()));
            // An empty nickname is replaced by placeholder text; onViewClicked compares against
            // the same text to avoid passing it on as a real name.
            tvUserName.setText(ValidationUtils.isEmpty(userData.getNickName()) ? "编辑昵称" : userData.getNickName());
            // The edit icon appears only when the nickname is empty, guiding the user to set one.
            ivEditAvatar.setVisibility(ValidationUtils.isEmpty(userData.getNickName()) ? View.VISIBLE : View.GONE);
        } else {
            ImageLoader.getInstance().displayWithPlaceholder(getContext(), ivUser, "",
                    R.drawable.pic_default);
            ivEditAvatar.setVisibility(View.GONE);
            tvUserName.setText("登录/注册");
            tvUserPhone.setText("开启生活新主义");
            tvCollectNum.setText("0");
            tvVisitNum.setText("0");
            // Zero counts hide all four order badges, and the refund badge is hidden in any case.
            setOrderBadges(0, 0, 0, 0, 0);

            tvMessageNum.setVisibility(View.INVISIBLE);

            // Logged-out users never see the credit entry or the partner panels, whatever earlier
            // responses showed.
            menuItems.get(0).setVisible(0);
            csPartner.setVisibility(View.GONE);
            csAskPartner.setVisibility(View.GONE);
        }
        // The flags were changed in place on the list's items, so the list is handed back to the
        // adapter to redraw.
        labelAdapter.setItems(menuItems);

    }

    @Override
    public void showError(String message, Throwable e) {
        // Any progress dialog is closed before the error is shown, so a failed request does not
        // leave it on screen.
        dismissDialog();
        CommonUtils.showRequestError(context, message, e);
    }

    @OnClick({R.id.iv_user, R.id.tv_user_name, R.id.cs_myMessage, R.id.ll_allOrder, R.id.tv_pre, R.id.tv_preGet,
            R.id.tv_preSend, R.id.tv_preComment, R.id.cs_goodsCollection, R.id.ll_goodsCollection,
            R.id.cs_browse, R.id.cs_customer, R.id.cs_contactService, R.id.cs_memberShip, R.id.iv_edit_avatar,
            R.id.cs_AskPartner, R.id.iv_markPartner, R.id.cs_contactService2, R.id.cs_contactServiceForWeChat,
            R.id.cs_contactServiceForWeChat2})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id that ClickThrottle rejects are dropped before any
        // navigation.
        if (!ClickThrottle.allowClick(view.getId())) {
            return;
        }
        // Every target below needs a stored token; without one, any tap opens RegisterActivity.
        if (ValidationUtils.isNotEmpty(AppPrefs.getToken(getContext()))) {
            // Read from the view, so it may be the placeholder text rather than a real nickname.
            String nickName = tvUserName.getText().toString();
            switch (view.getId()) {
                case R.id.iv_user:
                case R.id.tv_user_name:
                    UserInfoActivity.startActivity(getContext());
                    break;
                case R.id.cs_myMessage:
                    MyWebView.startActivity(context, UrlConfig.noticeUrl, "");
                    break;
                case R.id.ll_allOrder:
                    // The suffix picks the order list: -1 for all orders, then 0 to 3 for the
                    // tv_pre, tv_preGet, tv_preSend and tv_preComment tabs in that order.
                    MyWebView.startActivity(context, UrlConfig.orderListUrl + "-1", "");
                    break;
                case R.id.tv_pre:
                    MyWebView.startActivity(context, UrlConfig.orderListUrl + "0", "");
                    break;
                case R.id.tv_preGet:
                    MyWebView.startActivity(context, UrlConfig.orderListUrl + "1", "");
                    break;
                case R.id.tv_preSend:
                    MyWebView.startActivity(context, UrlConfig.orderListUrl + "2", "");
                    break;
                case R.id.tv_preComment:
                    MyWebView.startActivity(context, UrlConfig.orderListUrl + "3", "");
                    break;
                case R.id.cs_goodsCollection:
                case R.id.ll_goodsCollection:
                    // The result of AppPrefs.isInstalment is appended as the versionShow query
                    // value; the footprint page below does the same.
                    MyWebView.startActivity(context, UrlConfig.collectionUrl
                            + "?versionShow=" + AppPrefs.isInstalment(getContext()), "");
                    break;
                case R.id.cs_browse:
                    MyWebView.startActivity(context, UrlConfig.footPrintUrl
                            + "?versionShow=" + AppPrefs.isInstalment(getContext()), "");
                    break;
                case R.id.cs_customer:
                    MyWebView.startActivity(context, UrlConfig.customerUrl, "");
                    break;
                case R.id.cs_contactService:
                    BannerJumper.openCustomerService(getContext(),null);
                    break;
                case R.id.cs_memberShip:
                    // Inactive members go to the purchase page with the tier appended; for
                    // example, vipType 2 gives a URL ending in "5&vipType=2". Active members open
                    // the member center.
                    if (!isActive) {
                        MyWebView.startActivity(getContext(),
                                UrlConfig.buyMemberSuccessUrl + "5&vipType=" +vipType,"");
                    } else {
                        MemberCenterActivity.startActivity(getContext());
                    }
                    break;
                case R.id.iv_edit_avatar:
                    UpdateNickNameActivity.startActivity(getContext(),
                            ValidationUtils.equalsSameLength("编辑昵称", nickName) ? "" : nickName);
                    break;
                case R.id.cs_AskPartner:
                    AskForPartnerActivity.startActivity(getContext());
                    break;
                case R.id.iv_markPartner:
                    MarketPartnerActivity.startActivity(getContext());
                    break;
                case R.id.cs_contactService2:
                    // Dials the number from showContactUs, so it depends on that response having
                    // succeeded.
                    CommonUtils.dialPhone(getActivity(),phone);
                    break;
                case R.id.cs_contactServiceForWeChat:
                    // A second gate: the external page opens only when BannerJumper.requireLogin
                    // returns true.
                    if (BannerJumper.requireLogin(getContext())) {
                        MyOutWebView.startActivity(getContext(),"https://songzhaopian.com?channel=lgl-jhym",".");
                    }
                    break;
                case R.id.cs_contactServiceForWeChat2:
                    // Built on first use only; later showContactUs updates do not reach an
                    // existing dialog.
                    if (ValidationUtils.isNull(wechatDialog)){
                        wechatDialog = new ContactUsForWxDialog(getContext(),wechatPic,wechatNo);
                    }
                    wechatDialog.show();
                    break;

            }
        } else {
            RegisterActivity.startActivity(getContext(),false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            initData();
            if (ValidationUtils.isNotEmpty(AppPrefs.getToken(getContext()))) {
                presenter.loadOrderCount();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
        if (ValidationUtils.isNotEmpty(AppPrefs.getToken(getContext()))) {
            presenter.loadOrderCount();
            presenter.loadFootprintCount();
            presenter.loadUnreadMessageCount();
            presenter.loadPartnerInfo();
        }
        presenter.loadMemberInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyPhoneEvent(ClearMarker status) {
        UserData.DataBean bean = AppPrefs.getUserData(context);
        if (ValidationUtils.isNotNull(bean)) {
            tvUserPhone.setText(ValidationUtils.maskPhoneNumber(bean.getMobile()));
            tvUserName.setText(ValidationUtils.isEmpty(bean.getNickName()) ? "编辑昵称" : bean.getNickName());
            ivEditAvatar.setVisibility(ValidationUtils.isEmpty(bean.getNickName()) ? View.VISIBLE : View.GONE);
        }
        // This call sits outside the null check, so the placeholder is shown when no user data is
        // stored.
        ImageLoader.getInstance().displayWithPlaceholder(getContext(), ivUser,
                ValidationUtils.isNotNull(bean) ? bean.getIcon() : "",
                R.drawable.pic_default);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unreadCountEvent(CountHolder holder){
        int unreadCount = holder.value;
        // The badge is visible only for counts above zero and caps its text: 5 shows "5", 150
        // shows "99+", and 0 hides it.
        tvMessageNum.setVisibility(unreadCount > 0 ? View.VISIBLE : View.INVISIBLE);
        tvMessageNum.setText(unreadCount > 99 ? "99+" : unreadCount + "");
    }

    @Override
    public void showOrderNum(OrderNumBean bean) {
        // Only a success code updates the views; any other code leaves the previous counts on
        // screen.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, bean.getCode())) {
            int countWaitPay = bean.getData().getCountWaitPay();
            int countNotReceived = bean.getData().getCountNotReceived();
            int countNotDeliver = bean.getData().getCountNotDeliver();
            int countNotComment = bean.getData().getCountNotComment();
            int countRefund = bean.getData().getCountRefund();

            // The favourites counter is taken from the order-count response rather than a request
            // of its own.
            tvCollectNum.setText(bean.getData().getCountCollect() + "");
            setOrderBadges(countWaitPay, countNotReceived, countNotDeliver, countNotComment, countRefund);
        }
    }

    /**
     * Shows a badge only for a positive count and caps its text at "99+". The refund badge gets
     * its text but is kept invisible, even for a positive countRefund.
     */
    private void setOrderBadges(int countWaitPay, int countNotReceived, int countNotDeliver, int countNotComment, int countRefund) {
        tvNumPre.setVisibility(countWaitPay > 0 ? View.VISIBLE : View.INVISIBLE);
        tvNumPreGet.setVisibility(countNotReceived > 0 ? View.VISIBLE : View.INVISIBLE);
        tvNumPreSend.setVisibility(countNotDeliver > 0 ? View.VISIBLE : View.INVISIBLE);
        tvNumPreComment.setVisibility(countNotComment > 0 ? View.VISIBLE : View.INVISIBLE);
        tvNumRefuseOrder.setVisibility(View.INVISIBLE);

        tvNumPre.setText(countWaitPay > 99 ? "99+" : countWaitPay + "");
        tvNumPreGet.setText(countNotReceived > 99 ? "99+" : countNotReceived + "");
        tvNumPreSend.setText(countNotDeliver > 99 ? "99+" : countNotDeliver + "");
        tvNumPreComment.setText(countNotComment > 99 ? "99+" : countNotComment + "");
        tvNumRefuseOrder.setText(countRefund > 99 ? "99+" : countRefund + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in configViews so the bus stops delivering events to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showMemberInfo(MemberBaseInfo info) {
        // On success, stores isActive and vipType for the membership tap and shows two savings
        // lines separated by a line break.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, info.getCode())){
            MemberBaseInfo.DataBean info1 =  info.getData();
            tvMemberShip.setText(info1.getEconomizeDesc1() + "\n" + info1.getEconomizeDesc2());
            isActive = info1.isActiveFlag();
            vipType = info1.getVipType();
            // Tiers 0 and 1 share the purple image; any value outside 0 to 3 leaves the previous
            // image in place.
            switch (vipType) {
                case 0:
                case 1:
                    ivMemberType.setImageResource(R.mipmap.pic_purple_member);
                    break;
                case 2:
                    ivMemberType.setImageResource(R.mipmap.pic_green_member);
                    break;
                case 3:
                    ivMemberType.setImageResource(R.mipmap.pic_orange_member);
                    break;
            }

        }
    }

    @Override
    public void showMessageBadge(OneDataStringBean bean) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode,bean.getCode())){
            // Fills the visit counter tvVisitNum, not the message badge.
            tvVisitNum.setText(bean.getData()+"");
        }
    }

    @Override
    public void showPartnerData(MinePagePartnerData data) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, data.getCode())) {
            MinePagePartnerData.DataBean bean = data.getData();
            // show decides which partner panel appears; the two never appear together.
            Boolean show = bean.getShow();
            csPartner.setVisibility(show ? View.VISIBLE : View.GONE);
            // The application panel appears only for vipType above 1 when the partner panel is
            // hidden; for example, vipType 2 with show false makes it visible, while vipType 1
            // hides it.
            csAskPartner.setVisibility(bean.getVipType() > 1 && !show ? View.VISIBLE : View.GONE);

            // The three partner figures are shown as the text received, without any formatting.
            tvTotalIncome.setText(bean.getCumulative());
            tvMyUser.setText(bean.getUserNum());
            tvMyPartner.setText(bean.getPartnerNum());
        }
    }

    @Override
    public void showContactUs(ContactUsData data) {
        // On a non-success code the stored contact fields keep their earlier values, which may be
        // null.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode,data.getCode())){
            ContactUsData.DataBean bean = data.getData();
            phone = bean.getPhone();
            wechatNo = bean.getWechatNo();
            wechatPic = bean.getWechatPic();
        }
    }

    @Override
    public void dealUnreadMessage(OneDataStringBean bean) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, bean.getCode())){
            int count = bean.getData();
            // Same rule as the EventBus path: hidden at zero, capped at "99+" above 99.
            tvMessageNum.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
            tvMessageNum.setText(count > 99 ? "99+" : count + "");
        }
    }
}
