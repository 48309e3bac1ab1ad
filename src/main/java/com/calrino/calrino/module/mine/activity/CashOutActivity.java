/*
 * Runs the withdrawal screen. It loads the bound bank card, the withdrawable balance and the
 * withdrawal records through the presenter, and hands each result to a single WithdrawAdapter that
 * renders the whole form and list. The presenter reports back through the deal* callbacks, and
 * each callback dismisses the loading dialog before it checks the response code. The adapter calls
 * back into this activity when the user asks for an SMS code or submits a withdrawal. The SMS
 * countdown timer is created lazily and kept in a field so that onDestroy can cancel it.
 */
package com.calrino.calrino.module.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.dialog.CommonDialog;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.module.mine.adapter.WithdrawAdapter;
import com.calrino.calrino.module.mine.contract.WithdrawCallback;
import com.calrino.calrino.module.mine.presenter.WithdrawPresenter;
import com.calrino.calrino.network.bean.BankCardBean;
import com.calrino.calrino.network.bean.BankCardListBean;
import com.calrino.calrino.network.bean.CashOutRecordsList;
import com.calrino.calrino.network.bean.UserHeadImage;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.util.VerifyCodeTimer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * Acts as both the presenter's callback target (WithdrawCallback) and the adapter's action
 * listener (CashOutListener), so server data and user actions all pass through this class.
 */
public class CashOutActivity extends BaseRVActivity<WithdrawPresenter> implements WithdrawCallback, WithdrawAdapter.CashOutListener {

    @BindView(R.id.refresh_order)
    SmartRefreshLayout refresh;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_common_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Created in initData. The deal* callbacks write into it, so every presenter response has to
     * arrive after initData has run.
     */
    private WithdrawAdapter cashOutAdapter;
    /**
     * Stays null until sendSmsCode first runs with a non-null TextView. After that the same timer
     * is reused for every later SMS request.
     */
    private VerifyCodeTimer smsTimer;

    /**
     * 启动当前activity
     *
     * @param context Context
     */
    public static void startActivity(Context context) {
        // The Intent carries no extras, because the screen fetches all its data itself in
        // initData.
        Intent intent = new Intent(context, CashOutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Injects the presenter and other dependencies into this activity. The base class relies
        // on this to have `presenter` set before initData uses it.
        AppComponentImpl2.builder()
                .setModule(appComponent).build().injectCashOutActivity(this);
    }

    @Override
    public void complete() {
        // Only hides the loading dialog. Each deal* method also dismisses it, so calling it twice
        // is harmless.
        dismissDialog();
    }

    @Override
    public void configViews() {
        mImmersionBar.statusBarColor(R.color.color_web_status_bar);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.navigationBarColor(R.color.color_white);
        mImmersionBar.init();
        tvTitle.setText(R.string.cash_out);
        refresh.setEnableLoadMore(false);

        // The cast only works while rl_title's parent in activity_cash_out is a LinearLayout.
        // Changing that parent would throw a ClassCastException here.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rlTitle.getLayoutParams(); //取控件当前的布局参数
        // Pushes the title bar below the status bar plus 8dp of spacing. For example, a 72px
        // status bar at density 3 gives 72 + 24 = 96px.
        linearParams.topMargin = getStatusBarHeight() + UiUtils.dipToPx(this, 8);
        linearParams.bottomMargin = UiUtils.dipToPx(this, 8);
        rlTitle.setLayoutParams(linearParams);
    }

    @Override
    public void dealCanWithdrawBalance(UserHeadImage userHeadImage) {
        dismissDialog();
        // Compares the server code with the success constant. Any other code only shows the
        // server's message, and the adapter keeps its previous amount.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, userHeadImage.getCode())) {
            String data = userHeadImage.getData();
            // The balance string is passed through unchanged, and the adapter decides how to
            // display it.
            cashOutAdapter.setAvailableAmount(data);
        } else {
            ToastUtils.getInstance().showToast(this, userHeadImage.getMessage());
        }
    }

    @Override
    public void dealMemberBankCardList(BankCardListBean bankCardListBean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, bankCardListBean.getCode())) {
            List<BankCardBean> data = bankCardListBean.getData();
            // Only the first card in the list becomes the default selection. An empty or null list
            // clears the selection with null, so the adapter has to handle a missing card.
            if (ValidationUtils.isNotEmptyList(data)) {
                cashOutAdapter.setSelectedCard(data.get(0));
            } else {
                cashOutAdapter.setSelectedCard(null);
            }
        } else {
            ToastUtils.getInstance().showToast(this, bankCardListBean.getMessage());
        }
    }

    @Override
    public void dealSendWithdrawSms(BaseBean baseBean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
            // The timer is started only after the server confirms the SMS was sent. If sendSmsCode
            // was called without a TextView, no timer exists and only the toast appears.
            if (ValidationUtils.isNotNull(smsTimer)) {
                smsTimer.start();
            }
            ToastUtils.getInstance().showToast(this, getResources().getString(R.string.modify_msg_code_success));
        } else {
            ToastUtils.getInstance().showToast(this, baseBean.getMessage());
        }
    }

    @Override
    public void dealSubmitWithdrawAmount(BaseBean baseBean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
            // A successful submission shows a dialog that cannot be dismissed by touching outside
            // it. Its single button goes to onConfirmDialog, which reopens this screen.
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setDoubleButtons(false).setSingleButtonText("我知道了")
                    .setSingleButtonColor(R.color.color_dialog_button)
                    .setSecondContent("提交成功，当前提现处理中")
                    .setSecondContentColor(R.color.color_text_dark)
                    .setSecondContentSize(14)
                    .setCanceledOnTouchOutside(false)
                    .setRightClickListener(view -> onConfirmDialog(view))
                    .show();
        } else {
            ToastUtils.getInstance().showToast(this, baseBean.getMessage());
        }
    }

    @Override
    public void dealWithdrawList(CashOutRecordsList cashOutRecordsList) {
        dismissDialog();
        // Stops both the pull-to-refresh and the load-more indicators, whichever one triggered the
        // request.
        refresh.finishRefresh();
        refresh.finishLoadMore();

        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, cashOutRecordsList.getCode())) {
            // The list is handed to the adapter as-is. The adapter replaces its records with each
            // response instead of appending them.
            List<CashOutRecordsList.DataBean.ListBean> list = cashOutRecordsList.getData().getList();
            cashOutAdapter.setRecords(list);
        } else {
            ToastUtils.getInstance().showToast(this, cashOutRecordsList.getMessage());
        }
    }

    @Override
    public void initData() {
        cashOutAdapter = new WithdrawAdapter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(cashOutAdapter);

        // One dialog covers the three requests below. Whichever response arrives first hides it.
        showDialog();

        // 请求绑定的银行卡
        presenter.queryBankCardList();

        presenter.queryCanWithdrawBalance();
        // Uses the same arguments as reloadRecords. Because load-more is disabled in configViews,
        // every records request asks for this same range.
        presenter.queryWithdrawRecords(1, Integer.MAX_VALUE);
        // Pull-to-refresh reloads the balance and the records, but not the bank card.
        refresh.setOnRefreshListener(this::reloadRecords);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. The returned Intent must then carry a Serializable
        // BankCardBean under "bankData", which replaces the adapter's current card.
        if (Activity.RESULT_OK == resultCode) {
            //选择银行卡
            BankCardBean bankCard = (BankCardBean) data.getSerializableExtra("bankData");
            cashOutAdapter.setSelectedCard(bankCard);
        }
    }

    @Override
    public void onCashOutClick(int type, String withdrawAmountNumStr, String code) {
        // Passes the adapter's raw values straight to the presenter. Any validation of the amount
        // or code is left to the adapter or the presenter.
        presenter.submitWithdraw(type, withdrawAmountNumStr, code);
    }

    @OnClick({R.id.ll_common_back})
    public void onClick(View view) {
        // ClickThrottle drops repeated clicks on the same view id, on top of the debouncing
        // listener installed by the view binding.
        if (!ClickThrottle.allowClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Cancels a running countdown so its ticks stop updating a TextView whose activity is
        // being destroyed.
        if (ValidationUtils.isNotNull(smsTimer)) {
            smsTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void sendSmsCode(TextView tvCodeTips) {
        presenter.sendWithdrawSms();

        // The SMS request is sent on every call, but the timer is built only once. Later calls
        // reuse the first timer and its first TextView.
        if (ValidationUtils.isNotNull(tvCodeTips) && ValidationUtils.isNull(smsTimer)) {
            // 60000ms total with 1000ms ticks gives a 60-step countdown on the given TextView,
            // using the #333333 text color.
            smsTimer = new VerifyCodeTimer(tvCodeTips, 60000L, 1000L, "#333333");
            smsTimer.setTickListener(new VerifyCodeTimer.TimerListener() {
                @Override
                public void onTimeChanged(boolean finish, long millisUntilFinished) {
                    if (finish) {
                        // When the countdown reports it has finished, the timer is cancelled so
                        // the same instance can be started again by the next successful SMS send.
                        smsTimer.cancel();
                    }
                }
            });
        }
    }

    public void showDialog() {
        this.showDialog("");
    }

    @Override
    public void showError(String tag, Throwable e) {
        dismissDialog();
        // Only the refresh animation is stopped here, unlike dealWithdrawList, which also stops
        // load-more.
        refresh.finishRefresh();
        CommonUtils.showRequestError(this, tag, e);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_out;
    }

    private void reloadRecords(RefreshLayout refreshLayout) {
        // Called by the refresh listener. The RefreshLayout argument is ignored because the
        // activity already holds `refresh`.
        presenter.queryCanWithdrawBalance();
        presenter.queryWithdrawRecords(1, Integer.MAX_VALUE);
    }

    private void onConfirmDialog(View v) {
        // startActivity(this) passes a Context, so it resolves to the static startActivity above.
        // The screen is finished and opened again, which reloads the card, balance and records
        // from scratch.
        finish();
        startActivity(this);
    }
}
