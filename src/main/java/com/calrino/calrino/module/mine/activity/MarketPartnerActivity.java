/*
 * Runs a partner dashboard screen that shows settlement figures, level progress, counts of cards
 * the user can hand out, an optional batch-delivery entry and a paged two-column product grid.
 * initData opens one loading dialog and sends four presenter requests. Each reply arrives in a
 * deal* callback that closes the dialog, compares the response code with
 * NetworkConstants.successCode, and then either fills views or toasts the server message.
 * pageIndex drives paging for the grid, and the three card counts cached by dealChannelCard decide
 * whether the card buttons in onClick open a page or show a toast.
 */
package com.calrino.calrino.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.MyClassicsFooter;
import com.calrino.calrino.components.view.MyWebView;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.module.mine.contract.ChannelCallback;
import com.calrino.calrino.module.mine.adapter.PartnerRecGoodsAdapter;
import com.calrino.calrino.module.mine.presenter.ChannelPresenter;
import com.calrino.calrino.module.mine.view.UniformSpacingItemDecoration;
import com.calrino.calrino.network.bean.ChannelCardBean;
import com.calrino.calrino.network.bean.ChannelUserBean;
import com.calrino.calrino.network.bean.CommissionProductList;
import com.calrino.calrino.network.bean.OneDataBooleanBean;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MarketPartnerActivity extends BaseRVActivity<ChannelPresenter> implements ChannelCallback {

    @BindView(R.id.iv_common_right)
    ImageView ivCommonRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_account_amount)
    TextView tvAccountAmount;
    @BindView(R.id.tv_account_total_get)
    TextView tvAccountTotalGet;
    @BindView(R.id.tv_account_total_tx)
    TextView tvAccountTotalTx;
    @BindView(R.id.tv_account_total_confirm)
    TextView tvAccountTotalConfirm;
    @BindView(R.id.tv_current_level)
    TextView tvCurrentLevel;
    @BindView(R.id.tv_next_level)
    TextView tvNextLevel;
    @BindView(R.id.group_level)
    Group groupLevel;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    @BindView(R.id.tv_people_num_total)
    TextView tvPeopleNumTotal;
    @BindView(R.id.tv_amount_num)
    TextView tvAmountNum;
    @BindView(R.id.tv_amount_num_total)
    TextView tvAmountNumTotal;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.progress_bar_amount)
    ProgressBar progressBarAmount;
    @BindView(R.id.tv_red_card_num)
    TextView tvRedCardNum;
    @BindView(R.id.tv_white_card_num)
    TextView tvWhiteCardNum;
    @BindView(R.id.tv_black_card_num)
    TextView tvBlackCardNum;
    @BindView(R.id.iv_my_user)
    ImageView ivMyUser;
    @BindView(R.id.iv_my_partner)
    ImageView ivMyPartner;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * One-based page number sent with every product request. Pull-to-refresh resets it to 1 and
     * load-more increments it.
     */
    private int pageIndex;

    private PartnerRecGoodsAdapter goodsAdapter;

    /**
     * Each count stays 0 until dealChannelCard succeeds, so tapping a card button before that
     * reply shows the "none available" toast.
     */
    private int redCardCount;//红卡数量
    private int platinumCardCount;//白金卡数量
    private int blackCardCount;//黑卡数量

    /**
     * Starts the screen with a bare intent that carries no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MarketPartnerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_partner;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the component on top of the app-wide AppComponent and injects this activity,
        // which must happen before presenter is used in initData.
        AppComponentImpl2
                .builder()
                .setModule(appComponent)
                .build()
                .injectMarketPartnerActivity(this);
    }

    @Override
    public void configViews() {
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        tvTitle.setText(R.string.shift_market_partner);
        ivCommonRight.setVisibility(View.VISIBLE);
        ivCommonRight.setImageResource(R.mipmap.icon_partner_help);

        // The text passed here is the footer shown once finishLoadMoreWithNoMoreData marks the
        // list as complete.
        refresh.setRefreshFooter(new MyClassicsFooter(MarketPartnerActivity.this, "已经到底啦~")
                .setSpinnerStyle(SpinnerStyle.Translate)
                .setAccentColorId(R.color.colorTextBody9)
                .setProgressResource(R.drawable.ic_progress_more));

        // Both header images load from local resources with all corners rounded by 8.
        ImageLoader.getInstance().displayAllRoundedResource(this, ivMyUser, R.mipmap.bg_partner_head, 8);
        ImageLoader.getInstance().displayAllRoundedResource(this, ivMyPartner, R.mipmap.bg_market_partner, 8);
    }

    @Override
    public void initData() {
        pageIndex = 1;
        // One dialog covers four requests, and every callback calls dismissDialog, so the first
        // reply to arrive closes it.
        showDialog();
        presenter.loadCommissionProducts(pageIndex, 10);
        presenter.loadChannelInfo();
        presenter.loadChannelCards();
        presenter.loadBatchDeliveryEntry();

        // Item width is half of what remains after 34dp is taken off the screen width. On a 1080px
        // screen at density 3, 34dp is 102px, which gives (1080 - 102) / 2 = 489.
        int with = (int) NumberMath.divideInts(UiUtils.getScreenWidth(MarketPartnerActivity.this) - UiUtils.dipToPx(MarketPartnerActivity.this, 34.0F), 2);
        goodsAdapter = new PartnerRecGoodsAdapter(this, with);

        GridLayoutManager manager = new GridLayoutManager(MarketPartnerActivity.this, 2);
        // Applies the same 5dp spacing to both arguments of the decoration.
        UniformSpacingItemDecoration decoration = new UniformSpacingItemDecoration(UiUtils.dipToPx(this, 5.0F), UiUtils.dipToPx(this, 5.0F));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(goodsAdapter);

        refresh.setOnRefreshListener(this::reloadFirstPage);
        refresh.setOnLoadMoreListener(this::loadNextPage);
    }

    /**
     * Resetting to page 1 makes dealCommissionProductList replace the list instead of appending,
     * because it branches on the page number in the response.
     */
    private void reloadFirstPage(RefreshLayout refreshLayout) {
        pageIndex = 1;
        presenter.loadCommissionProducts(pageIndex, 10);
    }

    /**
     * Asks for the page after the last one requested, and the reply is appended to the adapter.
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        ++pageIndex;
        presenter.loadCommissionProducts(pageIndex, 10);
    }

    //批量发货入口状态
    @Override
    public void dealChannelBatchDeliveryEnter(OneDataBooleanBean bean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, bean.getCode())) {
            if (bean.isData()) {
                llActivity.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.getInstance().showToast(this, bean.getMessage());
        }
    }

    //获取发放卡数量
    @Override
    public void dealChannelCard(ChannelCardBean bean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, bean.getCode())) {
            ChannelCardBean.DataBean data = bean.getData();
            // These values are cached for onClick, which refuses to open the give-card page for
            // any count that is 0.
            redCardCount = data.getRedNum();
            platinumCardCount = data.getPlatinumNum();
            blackCardCount = data.getBlackNum();
            tvRedCardNum.setText("x" + redCardCount + "张");
            tvWhiteCardNum.setText("x" + platinumCardCount + "张");
            tvBlackCardNum.setText("x" + blackCardCount + "张");
        } else {
            ToastUtils.getInstance().showToast(this, bean.getMessage());
        }
    }

    //我的渠道数据相关信息
    @Override
    public void dealChannelInfo(ChannelUserBean bean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, bean.getCode())) {
            ChannelUserBean.DataBean data = bean.getData();

            ChannelUserBean.DataBean.SettlementBean settlement = data.getSettlement();
            tvAccountAmount.setText(settlement.getBeSettled());
            tvAccountTotalGet.setText(settlement.getCumulative());
            tvAccountTotalConfirm.setText(settlement.getConfirmed());
            tvAccountTotalTx.setText(settlement.getSettlement());

            // At the top level, the progress group is hidden and fixed texts replace the server
            // values, so channelLevelVO is not read.
            if (data.isHighestLevel()) {
                groupLevel.setVisibility(View.GONE);
                tvCurrentLevel.setText("SSS");
                tvNextLevel.setText("您已是最高等级");
            } else {
                ChannelUserBean.DataBean.ChannelLevelVOBean channelLevelVO = data.getChannelLevelVO();
                // A missing level object leaves the level and progress views as they were in the
                // layout.
                if (ValidationUtils.isNotNull(channelLevelVO)) {
                    tvCurrentLevel.setText(channelLevelVO.getCurrentLevel());
                    tvNextLevel.setText("下一等级 " + channelLevelVO.getNextLevel());
                    tvPeopleNum.setText(channelLevelVO.getPromotionNum() + "");
                    tvPeopleNumTotal.setText("/" + channelLevelVO.getNeedPromotionNum());
                    tvAmountNum.setText(channelLevelVO.getSellAmount() + "");
                    tvAmountNumTotal.setText("/" + channelLevelVO.getNeedSellAmount());


                    // Percentage is promoted count divided by the required count, times 100,
                    // truncated to int. For 3 of 400 this is 0.75, which becomes 0, and the next
                    // line raises it to 1 so that any nonzero progress still shows a sliver.
                    int i = (int) (NumberMath.divideInts(channelLevelVO.getPromotionNum(), channelLevelVO.getNeedPromotionNum()) * 100);
                    int progress = (i == 0 && channelLevelVO.getPromotionNum() != 0) ? 1 : i;
                    progressBar.setProgress(progress);

                    // Applies the same truncate-then-minimum-1 rule to sales amount against the
                    // required amount.
                    int j = (int) (NumberMath.divideInts(channelLevelVO.getSellAmount(), channelLevelVO.getNeedSellAmount()) * 100);
                    int progressAmount = (j == 0 && channelLevelVO.getSellAmount() != 0) ? 1 : j;
                    progressBarAmount.setProgress(progressAmount);
                }
            }

        } else {
            ToastUtils.getInstance().showToast(this, bean.getMessage());
        }
    }

    @Override
    public void dealChannelLevel(BaseBean bean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, bean.getCode())) {
            // Reached from the tv_help click. The invitation page opens only after the
            // channel-level request succeeds.
            MyWebView.startActivity(this, UrlConfig.invitationUrl, "");
        } else {
            ToastUtils.getInstance().showToast(this, bean.getMessage());
        }
    }

    @Override
    public void dealCommissionProductList(CommissionProductList productList) {
        // Both the refresh and load-more indicators are stopped whichever one started the request,
        // and this happens before the code check so failed replies stop them too.
        dismissDialog();
        refresh.finishRefresh();
        refresh.finishLoadMore();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, productList.getCode())) {
            CommissionProductList.DataBean data = productList.getData();
            // Page 1 clears any earlier no-more-data state. An empty first page leaves the items
            // already in the adapter untouched.
            if (data.getPageNum() == 1) {
                refresh.resetNoMoreData();
                if (ValidationUtils.isNotEmptyList(data.getList())) {
                    goodsAdapter.setItems(data.getList());
                }
            } else {
                // Any page after the first is appended as it arrives.
                goodsAdapter.addItems(data.getList());
            }

            // When the last page arrives, load-more is switched off. A page count of 0 skips this
            // step, so load-more stays enabled.
            if (data.getPages() != 0 && data.getPageNum() == data.getPages()) {
                refresh.finishLoadMoreWithNoMoreData();
                refresh.setNoMoreData(true);
            }
        } else {
            ToastUtils.getInstance().showToast(this, productList.getMessage());
        }
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    /**
     * Network failures also stop both refresh indicators, so the spinner does not hang after an
     * error.
     */
    @Override
    public void showError(String errorMsg, Throwable e) {
        dismissDialog();
        refresh.finishRefresh();
        refresh.finishLoadMore();
        CommonUtils.showRequestError(this, errorMsg, e);
    }

    @OnClick({R.id.iv_common_left, R.id.iv_common_right, R.id.tv_next_level, R.id.ll_activity,
            R.id.tv_help, R.id.tv_batch_delivery, R.id.tv_my_invite_me, R.id.tv_invite_me,
            R.id.tv_extend_member_card, R.id.tv_red_card, R.id.tv_white_card, R.id.tv_black_card, R.id.tv_my_partner
    })
    public void onClick(View view) {
        // Throttling is applied per view id before dispatch, so a rejected click does nothing at
        // all.
        if (ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {
                case R.id.ll_activity://活动
                    PartnerActiveActivity.startActivity(this);
                    break;
                case R.id.iv_common_left:
                    finish();
                    break;
                case R.id.iv_common_right://帮助
                    MyWebView.startActivity(MarketPartnerActivity.this, UrlConfig.marketingUrl, "");
                    break;
                case R.id.tv_next_level://下一等级
                    MyWebView.startActivity(this, UrlConfig.becomeUrl, "");
                    break;
                case R.id.tv_help:
                    // Shows the dialog and sends the stored channel code. The result is handled by
                    // dealChannelLevel.
                    showDialog();
                    UserData.DataBean userData = AppPrefs.getUserData(this);
                    presenter.loadChannelLevel(userData.getChannelCode());
                    break;
                case R.id.tv_batch_delivery:
                    MyWebView.startActivity(this, UrlConfig.landingExtensionTypeUrl + "2", "");
                    break;
                case R.id.tv_invite_me:
                    // Opens the same screen for both invite buttons, passing 0 for tv_invite_me
                    // and 1 for tv_my_invite_me.
                    MyInviteActivity.startActivity(this, 0);
                    break;
                case R.id.tv_my_invite_me:
                    MyInviteActivity.startActivity(this, 1);
                    break;
                case R.id.tv_my_partner://我的合伙人
                    MyPartnerActivity.startActivity(this);
                    break;
                case R.id.tv_extend_member_card://拓展会员卡
                    ExtendMemberCardActivity.startActivity(this);
                    break;
                case R.id.tv_red_card:
                    // Uses return rather than break so that no page opens. The three card buttons
                    // send card index 0, 1 and 2 in the URL for red, platinum and black cards.
                    if (redCardCount == 0) {
                        ToastUtils.getInstance().showToast(this, "您暂时没有可发放的红卡！");
                        return;
                    }
                    MyWebView.startActivity(this, UrlConfig.giveMemberUrl + "2" + "&card=" + 0, "");
                    break;
                case R.id.tv_white_card:
                    if (platinumCardCount == 0) {
                        ToastUtils.getInstance().showToast(this, "您暂时没有可发放的白金卡！");
                        return;
                    }
                    MyWebView.startActivity(this, UrlConfig.giveMemberUrl + "2" + "&card=" + 1, "");
                    break;
                case R.id.tv_black_card:
                    if (blackCardCount == 0) {
                        ToastUtils.getInstance().showToast(this, "您暂时没有可发放的黑卡！");
                        return;
                    }
                    MyWebView.startActivity(this, UrlConfig.giveMemberUrl + "2" + "&card=" + 2, "");
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Calls the inherited overload with an empty message so callers need no argument.
     */
    public void showDialog() {
        showDialog("");
    }
}
