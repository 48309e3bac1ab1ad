/*
 * Shows the member's bound bank cards in a list and lets the user add a card through a dialog.
 * initData sets up the adapter and asks the presenter for the card list, and
 * dealMemberBankCardList hands the result to the adapter. Adding a card is a chain of callbacks:
 * typing a card number queries its card bin, confirming registers the card, the new card id is
 * exchanged for trade info, and that trade info's order string goes to SecurePayService, whose
 * result refreshes the list. The dialog's input views and the last card bin result are kept in
 * fields shared by these steps.
 */
package com.calrino.calrino.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.ClearEditText;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.module.mine.adapter.BankCardAdapter;
import com.calrino.calrino.module.mine.contract.BankCardCallback;
import com.calrino.calrino.module.mine.presenter.BankCardPresenter;
import com.calrino.calrino.module.mine.view.NicknameInputDialog;
import com.calrino.calrino.network.bean.BankCardBean;
import com.calrino.calrino.network.bean.BankCardData;
import com.calrino.calrino.network.bean.BankCardListBean;
import com.calrino.calrino.network.bean.OneDataStringBean;
import com.calrino.calrino.network.bean.TradeInfoBean;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.LogUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.garlevel.base.OnResultListener;
import com.garlevel.securepay.token.SecurePayService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>类描述：查看绑定的银行卡列表<p>
 */
public class BankCardListActivity extends BaseRVActivity<BankCardPresenter>
        implements BankCardCallback, BankCardAdapter.AddBankCardListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Read in initData from the "bankId" extra, 0 when the extra is absent, and passed to the
     * adapter.
     */
    private int bankId;                                 // 所选银行卡ID
    private BankCardAdapter bankCardAdapter;
    private NicknameInputDialog addCardDialog;          // 添加银行卡对话框
    private ClearEditText etUserName;                   // 用户名
    private ClearEditText etBankCardNum;                // 银行卡号
    private TextView etBankName;                        // 银行名称
    private ClearEditText etIdCard;                     // 身份证号
    private TextView tvConfirmBind;                     // 确认绑定
    /**
     * Set by dealCardBin only when the bin lookup returns the success code. submitBind reads bank
     * code, name and card type from it, and sends nulls when no lookup has succeeded yet.
     */
    private BankCardBean bankCard;                      // 银行卡卡bin校验返回的信息
    /**
     * Read from the intent in configViews and later handed to the adapter in initData.
     */
    private String title;                               // 标题

    /**
     * Only the title extra is put on the intent, so bankId falls back to 0 in initData.
     */
    public static void startActivity(Context context, String title) {
        Intent intent = new Intent(context, BankCardListActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectBankCardListActivity(this);
    }

    /**
     * Called through the adapter's add-card listener. The dialog is built on first use and then
     * kept, so later calls show the same instance. Its bindInputs override copies the dialog's
     * input views into this activity's fields and then attaches the card number watcher and
     * confirm handler through initListeners.
     */
    @Override
    public void addBankCardClickListener() {
        if (ValidationUtils.isNull(addCardDialog)) {
            addCardDialog = new NicknameInputDialog(this) {
                @Override
                public void bindInputs(ClearEditText ett, ClearEditText eti, ClearEditText etb, TextView etbn, TextView tvcb) {
                    etUserName = ett;
                    etIdCard = eti;
                    etBankCardNum = etb;
                    etBankName = etbn;
                    tvConfirmBind = tvcb;
                    initListeners();
                }
            };
        }
        addCardDialog.showDialog();
    }

    /**
     * Part of the callback contract; it only closes the loading dialog.
     */
    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void configViews() {
        mImmersionBar.statusBarColor(R.color.colorAccent);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.navigationBarColor(R.color.colorWhite);
        mImmersionBar.init();

        // Default title, replaced by the "title" extra when that extra is non-empty.
        tvTitle.setText("选择到账银行卡");
        title = getIntent().getStringExtra("title");
        if (ValidationUtils.isNotEmpty(title)) {
            tvTitle.setText(title);
        }

        // With pull-to-refresh and load-more both off, the list reloads only through the
        // queryMemberBankCardList calls in initData and after a bind.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(false);

        // The cast requires rlTitle to sit inside a LinearLayout. The status bar height is added
        // to the top margin so the title bar starts below the status bar.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlTitle.getLayoutParams();
        lp.topMargin = getStatusBarHeight() + UiUtils.dipToPx(this, 8.0F);
        lp.bottomMargin = UiUtils.dipToPx(this, 8.0F);
        rlTitle.setLayoutParams(lp);
    }

    /**
     * On the success code, stores the returned card in bankCard and shows its bank name. Any other
     * code leaves bankCard as it was, so the bank from an earlier successful lookup stays in use.
     */
    @Override
    public void dealCardBin(BankCardData bankCardData) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, bankCardData.getCode())) {
            bankCard = bankCardData.getData();
            if (ValidationUtils.isNotNull(etBankName)) {
                etBankName.setText(bankCard.getBankName());
            }
        }
    }

    /**
     * On success the returned data is the new card's id, which is used to request the trade info
     * that starts payment. Any other code shows the server's message.
     */
    @Override
    public void dealCardRegister(OneDataStringBean stringBean) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, stringBean.getCode())) {
            int bankCardId = stringBean.getData();
            presenter.getOneCentTradeInfo(bankCardId);
        } else {
            ToastUtils.getInstance().showToast(this, stringBean.getMessage());
        }
    }

    /**
     * The order string goes to SecurePayService with resultListener as the callback, so the
     * outcome arrives in handleBindResult. Exceptions thrown by the call are only logged. A
     * failure code from the server shows its message instead.
     */
    @Override
    public void dealGetOneCentTradeInfo(TradeInfoBean tradeInfoBean) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, tradeInfoBean.getCode())) {
            String orderString = tradeInfoBean.getData().getOrderString();
            try {
                SecurePayService.securePay(this, orderString, 1, resultListener, false);
            } catch (Exception e) {
                LogUtils.info("garlevelPay: " + e.getMessage());
            }
        } else {
            ToastUtils.getInstance().showToast(this, tradeInfoBean.getMessage());
        }
    }

    /**
     * On the success code the adapter's cards are replaced by the returned list. On any other code
     * the current list stays and the message is shown.
     */
    @Override
    public void dealMemberBankCardList(BankCardListBean bankCardListBean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, bankCardListBean.getCode())) {
            List<BankCardBean> list = bankCardListBean.getData();
            bankCardAdapter.setBankCards(list);
        } else {
            ToastUtils.getInstance().showToast(this, bankCardListBean.getMessage());
        }
    }

    @Override
    public void initData() {
        bankId = getIntent().getIntExtra("bankId", 0);

        // title is the value configViews read from the intent. It is null here if configViews has
        // not run yet.
        bankCardAdapter = new BankCardAdapter(this, this, bankId, title);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(bankCardAdapter);
        // The loading dialog opened here is closed by dealMemberBankCardList or showError.
        showDialog();
        presenter.queryMemberBankCardList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card_list;
    }

    /**
     * ClickThrottle is checked per view id, so a click that comes too soon after the last one on
     * the same view is ignored.
     */
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (!ClickThrottle.allowClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the base loading dialog with an empty message.
     */
    public void showDialog() {
        showDialog("");
    }

    /**
     * Closes the loading dialog, then passes the message and throwable to CommonUtils for display.
     */
    @Override
    public void showError(String string, Throwable throwable) {
        dismissDialog();
        CommonUtils.showRequestError(this, string, throwable);
    }

    /**
     * Both views come from the add dialog through bindInputs. If either is null, its listener is
     * skipped. Each call adds a new TextWatcher to etBankCardNum.
     */
    private void initListeners() {
        if (ValidationUtils.isNotNull(etBankCardNum)) {
            etBankCardNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each change that leaves more than 12 characters sends a new bin query.
                    // Typing a 16-digit number queries at lengths 13, 14, 15 and 16; shorter input
                    // sends nothing.
                    if (s.length() > 12) {
                        presenter.queryCardBin(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        if (ValidationUtils.isNotNull(tvConfirmBind)) {
            tvConfirmBind.setOnClickListener(this::submitBind);
        }
    }

    /**
     * 提交银行卡信息
     */
    private void submitBind(View view) {
        // Checks name, ID number and card number in that order and stops at the first empty one
        // with a toast. A field whose view is null is not checked and is sent as null.
        String userName = null;
        if (ValidationUtils.isNotNull(etUserName)) {
            userName = etUserName.getText().toString().trim();
            if (ValidationUtils.isEmpty(userName)) {
                ToastUtils.getInstance().showToast(this, "请输入持卡人姓名");
                return;
            }
        }
        String idCard = null;
        if (ValidationUtils.isNotNull(etIdCard)) {
            idCard = etIdCard.getText().toString().trim();
            if (ValidationUtils.isEmpty(idCard)) {
                ToastUtils.getInstance().showToast(this, "请输入持卡人身份证号");
                return;
            }
        }
        String bankCardNum = null;
        if (ValidationUtils.isNotNull(etBankCardNum)) {
            bankCardNum = etBankCardNum.getText().toString().trim();
            if (ValidationUtils.isEmpty(bankCardNum)) {
                ToastUtils.getInstance().showToast(this, "请输入银行卡号");
                return;
            }
        }
        String bankCode = null;
        String bankName = null;
        String cardType = null;
        String cardTypeName = null;
        // Bank details come from the last successful bin lookup. Without one they are sent as
        // null.
        if (ValidationUtils.isNotNull(bankCard)) {
            bankCode = bankCard.getBankCode();
            bankName = bankCard.getBankName();
            cardType = bankCard.getCardType();
            cardTypeName = bankCard.getCardTypeName();
        }

        // The loading dialog stays up during registration; showError closes it on a request
        // failure.
        showDialog();
        presenter.registerBankCard(bankCode, bankName, bankCardNum, cardType, cardTypeName, idCard, userName);
    }

    /**
     * Receives the SecurePayService result as a JSONObject and forwards it to handleBindResult.
     */
    OnResultListener resultListener = object -> {
        handleBindResult(object);
    };

    private void handleBindResult(JSONObject object) {
        try {
            // When ret_code equals "0000" (ignoring case), the list is refreshed after a delay and
            // the add dialog is closed. Any other code shows ret_msg. A missing ret_code or
            // ret_msg throws JSONException, which is only printed.
            if (object.getString("ret_code").equalsIgnoreCase("0000")) {
                showDialog();
                // 延时刷新银行卡列表
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.queryMemberBankCardList();
                    }
                }, 2000L);
                if (ValidationUtils.isNotNull(addCardDialog)) {
                    addCardDialog.dismissDialog();
                }
            } else {
                ToastUtils.getInstance().showToast(this, object.getString("ret_msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
