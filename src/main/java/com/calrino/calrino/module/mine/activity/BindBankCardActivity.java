/*
 * Collects a card holder's name, ID number and card number, registers the card, and starts payment
 * for an order with it. The order number and key value come from the intent. Typing a card number
 * triggers a bin lookup whose result fills the bank name and is stored for submission. Confirming
 * registers the card; the new card id plus the order data are exchanged for trade info, whose
 * order string is handed to SecurePayService. The payment result opens a web page for the order,
 * posts an event and closes the screen.
 */
package com.calrino.calrino.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.ClearEditText;
import com.calrino.calrino.components.view.MyWebView;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.event.ToggleParam;
import com.calrino.calrino.module.mine.contract.CardBindCallback;
import com.calrino.calrino.module.mine.presenter.CardRegisterPresenter;
import com.calrino.calrino.network.bean.BankCardBean;
import com.calrino.calrino.network.bean.BankCardData;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>类描述：绑定银行卡界面<p>
 */
public class BindBankCardActivity extends BaseRVActivity<CardRegisterPresenter>
        implements CardBindCallback {

    @BindView(R.id.et_user_name)
    ClearEditText etUserName;
    @BindView(R.id.et_id_card)
    ClearEditText etIdCard;
    @BindView(R.id.et_bank_card_num)
    ClearEditText etBankCardNum;
    @BindView(R.id.et_bank_name)
    TextView etBankName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_confirm_bind)
    TextView tvConfirmBind;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Comes from the "orderSn" extra. It is sent with the trade info request and appended to the
     * page URL after payment.
     */
    private String orderSn;         // 订单号
    private BankCardBean bankCard;  // 银行卡卡bin校验返回的信息
    /**
     * Comes from the "keyValue" extra and is passed unchanged to queryTradeInfo.
     */
    private String keyValue;
    /**
     * startActivity puts no "title" extra, so the default title stays unless the intent was built
     * elsewhere with one.
     */
    private String title;                               // 标题

    /**
     * Callers pass the order number and key value that the trade info request needs later.
     */
    public static void startActivity(Context context, String orderSn, String keyValue) {
        Intent intent = new Intent(context, BindBankCardActivity.class);
        intent.putExtra("orderSn", orderSn);
        intent.putExtra("keyValue", keyValue);
        context.startActivity(intent);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectBindBankCardActivity(this);
    }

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

        // Default title, replaced by a non-empty "title" extra.
        tvTitle.setText("添加银行卡");
        title = getIntent().getStringExtra("title");
        if (ValidationUtils.isNotEmpty(title)) {
            tvTitle.setText(title);
        }

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlTitle.getLayoutParams();
        lp.topMargin = getStatusBarHeight() + UiUtils.dipToPx(this, 8.0F);
        lp.bottomMargin = UiUtils.dipToPx(this, 8.0F);
        rlTitle.setLayoutParams(lp);
    }

    /**
     * On the success code, stores the returned card and shows its bank name. Other codes keep the
     * previous bankCard, so an earlier lookup's bank is still submitted.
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

    @Override
    public void dealCardRegister(OneDataStringBean stringBean) {
        // On success the returned card id is turned into a String and sent with orderSn and
        // keyValue to get trade info; the 0 and empty string are passed as given. Any other code
        // shows the server's message.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, stringBean.getCode())) {
            int bankCardId = stringBean.getData();
            presenter.queryTradeInfo(String.valueOf(bankCardId), orderSn, keyValue, 0, "");
        } else {
            ToastUtils.getInstance().showToast(this, stringBean.getMessage());
        }
    }

    @Override
    public void dealTradeInfo(TradeInfoBean tradeInfoBean) {
        // The order string goes to SecurePayService with resultListener, so the outcome arrives in
        // handleBindResult. Exceptions from the call are only logged, and a failure code shows the
        // server's message.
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

    @Override
    public void initData() {
        // Both extras are null when absent and are passed on as they are.
        orderSn = getIntent().getStringExtra("orderSn");
        keyValue = getIntent().getStringExtra("keyValue");
        // Listeners are attached once, here, on views from the layout.
        initListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_bank_card;
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // ClickThrottle is checked per view id, so a click that comes too soon after the last one
        // is ignored.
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

    public void showDialog() {
        showDialog("");
    }

    @Override
    public void showError(String string, Throwable throwable) {
        // Closes the loading dialog, then passes the message and throwable to CommonUtils for
        // display.
        dismissDialog();
        CommonUtils.showRequestError(this, string, throwable);
    }

    private void initListeners() {
        // A listener is skipped if its view is null.
        if (ValidationUtils.isNotNull(etBankCardNum)) {
            etBankCardNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each change that leaves more than 12 characters sends a bin query, so typing
                    // a 19-digit number sends seven queries, at lengths 13 through 19.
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
        // with a toast.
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
        // Without a successful bin lookup, the bank code, name and card type are sent as null.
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

    OnResultListener resultListener = object -> {
        handleBindResult(object);
    };

    private void handleBindResult(JSONObject object) {
        try {
            // When ret_code equals "0000" (ignoring case), opens MyWebView at paySuccessUrl
            // followed by orderSn, posts ToggleParam(true) on the default EventBus, and finishes.
            // Other codes show ret_msg. A JSONException is only printed.
            if (object.getString("ret_code").equalsIgnoreCase("0000")) {
                MyWebView.startActivity(this, UrlConfig.paySuccessUrl + orderSn, "");
                EventBus.getDefault().post(new ToggleParam(true));
                finish();
            } else {
                ToastUtils.getInstance().showToast(this, object.getString("ret_msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
