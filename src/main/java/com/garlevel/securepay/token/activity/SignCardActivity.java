/*
 * Card-signing screen that collects the reserved phone, an optional CVV2 and expiry, and an SMS
 * code, then submits them in two requests. PaySession fills the read-only bank details and decides
 * which optional rows show. Sending a code validates the input, posts the phone with the pay token
 * and starts a countdown. Submitting checks the code and posts it. A protocol URL of "disable"
 * switches the code between six digits and text of up to ten characters, both when the field is
 * set up and when the code is checked.
 */
package com.garlevel.securepay.token.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garlevel.base.util.ToastUtil;
import com.garlevel.securepay.token.layout.SignCardScreen;
import com.garlevel.securepay.token.model.Agreement;
import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.model.PayTokenInfo;
import com.garlevel.securepay.token.model.UiText;
import com.garlevel.securepay.token.model.ViewIds;
import com.garlevel.securepay.token.util.AgreementPicker;
import com.garlevel.securepay.token.util.ResourceHelper;
import com.garlevel.securepay.token.util.ValidateUtil;
import com.garlevel.securepay.token.widget.ActionTextView;
import com.garlevel.securepay.token.widget.CountdownListener;
import com.garlevel.securepay.token.widget.DropdownEditText;
import com.garlevel.securepay.token.widget.InputEditText;
import com.garlevel.securepay.token.widget.LLCheckBox;
import com.garlevel.securepay.token.widget.LinkTextView;
import com.garlevel.securepay.token.widget.SmsCountdown;
import com.garlevel.securepay.token.widget.dialog.ConfirmDialog;
import com.garlevel.securepay.token.widget.dialog.DialogFactory;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SignCardActivity extends BaseActivity implements View.OnClickListener {

    // 刷新倒计时
  private SmsCountdown countdown = null;

  // 是否已获取验证码
  boolean smsSent = false;

  // 提交按钮是否可用
  boolean submitEnabled = true;

  // 绑卡协议框
  private LLCheckBox agreeCheckBox;
  private TextView agreementView;

  // 银行信息框
  private LinearLayout bankInfoLayout;
  private TextView bankNameView;
  private TextView cardNumberView;
  private TextView ownerNameView;
  private TextView idNumberView;
  private TextView cardTypeView;

  // 输入框
  private DropdownEditText phoneInput;
  private InputEditText cvvInput;
  private LinkTextView expiryPicker;
  private InputEditText smsCodeInput;

  // 验证码获取按钮
  Button sendCodeButton;

  // 提交按钮
  private Button submitButton;

  private LinearLayout expiryRow;// 信用卡有效期区域
  private LinearLayout cvvRow;// cvv2区域
  private ActionTextView sliderView;

  // 确认对话框
  ConfirmDialog loadingDialog;

  /**
   * Routes the three click targets registered in this activity: the send-code button, the submit
   * button, and the agreement text, which opens the agreement picker.
   */
  @Override
  public void onClick(View v) {
    if (v == sendCodeButton) {
      sendSmsCode();
    } else if (v == submitButton) {
      verifySmsCode();
        }
    else if (v == agreementView) {
      showCardTypeList();
    }
  }

  /**
   * Shows or hides the expiry and CVV2 rows from single flag characters in the card brand string:
   * index 6 controls expiry and index 5 controls CVV2, and only the expiry flag sets the return
   * value. For "0000011" both rows show and true is returned. For "000001" only CVV2 shows and
   * false is returned. A null or shorter string hides both rows.
   */
  private boolean updateFieldVisibility(String cardBrand) {
    boolean isCreditCard = false;
    if (cardBrand != null && cardBrand.length() >= 7
        && cardBrand.charAt(6) == '1') {// C:1,返回信息中解析是否显示信用卡有效期文本框
      expiryRow.setVisibility(View.VISIBLE);
      isCreditCard = true;
    } else {
      expiryRow.setVisibility(View.GONE);
    }

    if (cardBrand != null && cardBrand.length() >= 6
        && cardBrand.charAt(5) == '1') {// C:1,返回信息中解析是否显示信用卡安全码
      cvvRow.setVisibility(View.VISIBLE);
    } else {
      cvvRow.setVisibility(View.GONE);
    }

    return isCreditCard;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(new SignCardScreen(this));

    // Order matters: initViews looks up the views that setupViews and bindCardInfo use, so neither
    // of them can run first.
    initViews();
    setupViews();
    bindCardInfo();

    // The countdown is created after the views and is given countdownListener, which field
    // initialization has already built with this activity.
    countdown = new SmsCountdown();
    countdown.setListener(countdownListener);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    stopCountdown();
  }

  /**
   * 展示确认对话框
   */
  final void showConfirmDialog(String bankName) {
    // 关闭之前显示对话框
    ResourceHelper.dismissDialog(loadingDialog);
    // 创建确认对话框
    loadingDialog = DialogFactory.createConfirmDialog(this, bankName, new SignCardDialogLeftListener(this),
        UiText.cancel, new SignCardDialogRightListener(this), UiText.confirm);
    // The earlier dismiss matters because this line's dialog replaced the old reference in
    // loadingDialog, so the field only ever points at the dialog on screen.
    loadingDialog.setTitleText(UiText.tipTitle);
  }

  private void initViews() {
    setTitle(ResourceHelper.getString(this, "ll_title_sign"));

    bankInfoLayout = (LinearLayout) findViewById(ViewIds.bankInfoLayout);
    bankNameView = (TextView) findViewById(ViewIds.bankNameText);
    cardNumberView = (TextView) findViewById(ViewIds.cardNumberText);
    ownerNameView = (TextView) findViewById(ViewIds.ownerNameText);
    idNumberView = (TextView) findViewById(ViewIds.idNumberText);
    cardTypeView = (TextView) findViewById(ViewIds.cardTypeText);

    phoneInput = (DropdownEditText) findViewById(ViewIds.phoneInput);
    smsCodeInput = (InputEditText) findViewById(ViewIds.smsCodeInput);

    // Any protocol URL other than "disable" means a numeric code capped at six characters, while
    // "disable" allows text of up to ten. verifySmsCode applies the matching length rule, so the
    // two places have to change together.
    if(!PaySession.getProtocolUrl().equals("disable")) {
      InputFilter[] filters = new InputFilter[] { new InputFilter.LengthFilter(
          6) };// 设置验证码的长度
      smsCodeInput.setFilters(filters);
      smsCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
    } else {
      InputFilter[] filters = new InputFilter[] { new InputFilter.LengthFilter(
          10) };// 设置验证码的长度
      smsCodeInput.setFilters(filters);
      smsCodeInput
          .setInputType(InputType.TYPE_CLASS_TEXT);
    }

    sendCodeButton = (Button) findViewById(ViewIds.sendCodeButton);
    submitButton = (Button) findViewById(ViewIds.submitButton);

    expiryRow = (LinearLayout) findViewById(ViewIds.expiryRow);
    cvvRow = (LinearLayout) findViewById(ViewIds.cvvRow);

    // This call must come after expiryRow and cvvRow are found just above, because it changes
    // their visibility.
    updateFieldVisibility(PaySession.getCardBrand());

    cvvInput = (InputEditText) findViewById(ViewIds.cvvInput);
    expiryPicker = (LinkTextView) findViewById(ViewIds.expiryPicker);

    expiryPicker.setStartDate(2017, 11);

    agreementView = (TextView) findViewById(ViewIds.agreementText);
    agreementView.setOnClickListener(this);

    agreeCheckBox = (LLCheckBox) findViewById(ViewIds.agreeCheckBox);
    agreeCheckBox.setChecked(true);
    agreeCheckBox.setVisibility(View.GONE);//default checked
    agreeCheckBox.setOnCheckedChangeListener(new SignCardCheckListener(this));
    sliderView = (ActionTextView) findViewById(ViewIds.sliderView);
  }

  private void bindCardInfo() {
    bankNameView.setText(PaySession.getCvv());
    cardNumberView.setText(PaySession.getReservePhone());
    ownerNameView.setText(PaySession.getBankName());
    idNumberView.setText(PaySession.getBankCode());

    // A getBankCardNo value of "0" selects the debit-card label and any other value selects the
    // credit-card label; the label is appended to the card name after two spaces.
    String cardType = PaySession.getBankCardNo().equals("0") ? "  借记卡": "  信用卡";
    cardTypeView.setText(PaySession.getCardName() + cardType);
    
    // A single span from index 0 to the text length colors the whole agreement link.
    SpannableString spanString = new SpannableString(UiText.serviceAgreementLink);
    ForegroundColorSpan span = new ForegroundColorSpan(ResourceHelper.getColor(this, "ll_stand_blue_color"));// 需要改变的字体颜色
    spanString.setSpan(span, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置颜色

    agreementView.setText(spanString);
  }

  private void setupViews() {
     initBackButton();// 返回按钮
     initCancelButton();// 取消支付

    sendCodeButton.setOnClickListener(this);
    submitButton.setOnClickListener(this);
  }

  /**
   * Checks the visible optional fields in order and shows a toast for the first one that fails. A
   * GONE phone field (visibility 8) returns true at once, so the CVV2 and expiry checks run only
   * while the phone field is not GONE.
   */
  private boolean validateInput() {
        if(8 == phoneInput.getVisibility()){
            return true;
        }
    // Spaces are stripped before the mobile check, so digits the user grouped with spaces are
    // tested as one run.
    if (phoneInput.getVisibility() == View.VISIBLE
        && !ValidateUtil.isMobileNumber(phoneInput.getText().toString().replace(" ", ""))) {// 手机号校验
      ToastUtil.showToast(this, "请输入正确的手机号", Toast.LENGTH_SHORT);
      return false;
    }

    if (cvvRow.getVisibility() == View.VISIBLE) {// cvv 若存在，与其余项结果相与
      String cvvString = cvvInput.getText().toString().replace(" ", "");

      // After spaces are removed, CVV2 must be exactly three characters: "12 3" passes as "123",
      // while "1234" fails.
      if (TextUtils.isEmpty(cvvString) || cvvString.length() != 3) {
        ToastUtil.showToast(this, "请输入正确的CVV2", Toast.LENGTH_SHORT);
        return false;
      }
    }

    if (expiryRow.getVisibility() == View.VISIBLE) {// 有信用卡有效期
      String expiryDate = expiryPicker.getDateText();
      if (TextUtils.isEmpty(expiryDate)
          || ResourceHelper.isExpiryInvalid(expiryDate)) {// 空或非法
        ToastUtil.showToast(this, "有效期错误", Toast.LENGTH_SHORT);
        return false;
      }
    }

    return true;
  }

  /**
   * Builds the card record from PaySession values with status "0". The bind mobile is set only
   * when the phone field is visible; otherwise BankCard keeps whatever it starts with.
   */
  final BankCard buildBankCard() {
    BankCard bankCard = new BankCard();
    bankCard.setCardName(PaySession.getCardName());
    bankCard.setPayMethod(PaySession.getPayMethod());
    bankCard.setBankCardNo(PaySession.getBankCardNo());
    bankCard.setReservePhone(PaySession.getReservePhone());
    bankCard.setBankCode(PaySession.getBankCode());
    if(phoneInput.getVisibility() == View.VISIBLE){
      bankCard.setBindMobile(phoneInput.getText().toString().replace(" ", ""));
    }

    bankCard.setStatus("0");
    bankCard.setBankName(PaySession.getBankName());

    return bankCard;
  }

  /**
   * 停止倒计时
   */
  final void stopCountdown() {
    // 停止倒计时
    if (countdown != null && !countdown.isFinished()) {
      // Only a countdown that exists and has not finished is cancelled, so onDestroy can call this
      // whether or not a code was ever requested.
      countdown.cancel();
    }
  }

  // 展示绑卡协议
  private void showCardTypeList() {
    // A null or empty agreement list shows a busy toast instead of opening the picker.
    List<Agreement> list = PaySession.getAgreements();
    if (list == null || list.size() == 0) {
      ToastUtil.showToast(this, "系统繁忙，请稍候重试",Toast.LENGTH_SHORT);
      return;
    }

    new AgreementPicker(this, list).show();
  }

  private void sendSmsCode() {
    // Validation failure stops the method before any request is sent or countdown started.
    if (!validateInput()) {
      return;
    }

    JSONObject submit = new JSONObject();
    PayTokenInfo payTokenInfo = PaySession.getPayProcess();
    try {
      // A JSONException here is only printed, and the request is still sent with whatever fields
      // were added before it.
      submit.put("oid_partner", PaySession.getCardType());
      submit.put("api_version", "1.0");
      submit.put("user_id", PaySession.getCardNo());
      submit.put("token", payTokenInfo.getToken());
      submit.put("no_order", PaySession.getAmount());
      submit.put("bind_mob", phoneInput.getText().toString().replace(" ", ""));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // 提交表单
    new SendSmsCodeTask(this, this).execute(submit);

    // 开始倒计时
    if (countdown != null) {
      // The countdown starts as soon as the request is handed to the task, not when it succeeds.
      // The listener is set again before each start.
      countdown.setListener(countdownListener);
      countdown.start();
    }
  }

  /**
   * 点击提交按钮事件
   */
  private void verifySmsCode() {
    // submitEnabled is set to true on every tap, before any check. Submission is refused until
    // smsSent is true, and this class itself never sets smsSent.
    submitEnabled = true;
    // 未获取验证码
    if (!smsSent) {
      ToastUtil.showToast(this, "请先获取短信验证码", Toast.LENGTH_SHORT);
      return;
    }

    String smsCode = smsCodeInput.getText().toString().replace(" ", "");

    // This mirrors the input setup. Outside "disable" mode the code must be exactly six
    // characters, so "12345" fails. In "disable" mode any length from 4 to 10 passes, so "ab12" is
    // accepted.
    boolean sixBit = !PaySession.getProtocolUrl().equals("disable");
    if (TextUtils.isEmpty(smsCode)
        || (sixBit && smsCode.length() != 6)
        || (!sixBit && (smsCode.length() < 4 || smsCode.length() > 10))) {
      ToastUtil.showToast(this, "请输入正确的短信验证码", Toast.LENGTH_SHORT);
      return;
    }

    // The body repeats the send-code fields, but carries verify_code where that request carried
    // bind_mob.
    JSONObject submit = new JSONObject();
    PayTokenInfo payTokenInfo = PaySession.getPayProcess();
    try {
      submit.put("oid_partner", PaySession.getCardType());
      submit.put("api_version", "1.0");
      submit.put("user_id", PaySession.getCardNo());
      submit.put("token", payTokenInfo.getToken());
      submit.put("no_order", PaySession.getAmount());
      submit.put("verify_code", smsCode);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // 提交表单
    new VerifySmsCodeTask(this, this, UiText.verifying)
        .execute(submit);
  }

  /**
   * Created at field initialization, so it already exists when onCreate hands it to the countdown;
   * it receives this activity.
   */
  CountdownListener countdownListener = new SignCardCountdownListener(this);
}
