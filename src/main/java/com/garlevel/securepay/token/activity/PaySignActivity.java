/*
 * Builds the new-card pay screen from TokenInputView and gives one focus listener to all three
 * inputs and a watcher to the card number. checkCardNo shows the option, phone and submit groups
 * once the number has 12 to 19 digits; otherwise it shows the reject message. The raw holder and
 * phone values are kept in primaryInputValue and secondaryInputValue. On confirm, submit builds
 * the pay request and runs it through PaySignCallback.
 */
package com.garlevel.securepay.token.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.model.UiText;
import com.garlevel.securepay.token.model.ViewIds;
import com.garlevel.securepay.token.screen.TokenInputView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pays with a new card: card number (grouped by four); once it is complete the holder and phone
 * rows (masked while unfocused) and the submit group show; then the pay request, whose answer goes
 * to the merchant.
 */
public class PaySignActivity extends BaseActivity {

  /**
   * These fields are package-visible and are read and written by the focus listener and card
   * watcher, which both receive this activity.
   */
  EditText cardNoInput;
  View primaryMaskedInput;
  View secondaryMaskedInput;
  String primaryInputValue = "";
  String secondaryInputValue = "";
  boolean cardNoFocused;
  /**
   * Card-bin matches for the typed prefix; queryCardBin always replaces this with an empty list.
   */
  List<String> cardMatches = new ArrayList<>();

  private View cardErrorRow;
  private TextView cardErrorText;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(new TokenInputView(this));
    setTitle(UiText.bankCardPay);

    cardNoInput = (EditText) findViewById(ViewIds.CARD_NUMBER_INPUT);
    primaryMaskedInput = findViewById(ViewIds.HOLDER_NAME_INPUT);
    secondaryMaskedInput = findViewById(ViewIds.PHONE_INPUT);
    cardErrorRow = findViewById(ViewIds.CARD_ERROR_ROW);
    cardErrorText = (TextView) findViewById(ViewIds.CARD_ERROR_TEXT);

    // One listener serves all three inputs; Android passes it the view whose focus changed.
    PaySignFocusListener focusListener = new PaySignFocusListener(this);
    cardNoInput.setOnFocusChangeListener(focusListener);
    primaryMaskedInput.setOnFocusChangeListener(focusListener);
    secondaryMaskedInput.setOnFocusChangeListener(focusListener);
    cardNoInput.addTextChangedListener(new PaySignCardNoWatcher(this));

    ((TextView) findViewById(ViewIds.GOODS_INFO_TEXT)).setText(UiText.bankCardPay);
    TextView priceText = (TextView) findViewById(ViewIds.PRICE_TEXT);
    priceText.setText(String.format(UiText.payAmountFormat, PaySession.getPhone()));
    findViewById(ViewIds.CONFIRM_BUTTON).setOnClickListener(v -> submit());
  }

  void checkCardNo(String card) {
    String digits = card.replace(" ", "");
    // The grouping spaces are dropped first, so "6222 0211 2233 4455" counts as 16 digits and
    // passes, while 11 or 20 digits show the reject message.
    if (digits.length() < 12 || digits.length() > 19) {
      showRejectMessage(UiText.invalidCardNo);
    } else {
      // Only this branch shows the groups. A later rejected number shows the error row but leaves
      // the groups visible.
      cardErrorRow.setVisibility(View.GONE);
      findViewById(ViewIds.OPTION_GROUP).setVisibility(View.VISIBLE);
      findViewById(ViewIds.PHONE_ROW).setVisibility(View.VISIBLE);
      findViewById(ViewIds.SUBMIT_GROUP).setVisibility(View.VISIBLE);
    }
  }

  /**
   * No card-bin service is known to the app, so the prefix matches no card.
   */
  void queryCardBin(String prefix) {
    // A fresh empty list, so refreshCardMatches always hides the error row after a query.
    cardMatches = new ArrayList<>();
    refreshCardMatches();
  }

  void refreshCardMatches() {
    if (cardMatches.isEmpty()) {
      cardErrorRow.setVisibility(View.GONE);
    }
  }

  void showRejectMessage(String message) {
    cardErrorText.setText(message);
    cardErrorRow.setVisibility(View.VISIBLE);
  }

  private void submit() {
    // A field still focused has not stored its raw value yet.
    if (primaryMaskedInput.hasFocus()) {
      primaryInputValue = ((EditText) primaryMaskedInput).getText().toString().replace(" ", "");
    }
    if (secondaryMaskedInput.hasFocus()) {
      secondaryInputValue = ((EditText) secondaryMaskedInput).getText().toString().replace(" ", "");
    }
    JSONObject request = new JSONObject();
    try {
      request.put("oid_partner", PaySession.getCardType());
      request.put("api_version", "1.0");
      request.put("user_id", PaySession.getCardNo());
      request.put("token", PaySession.getPayProcess().getToken());
      request.put("no_order", PaySession.getAmount());
      request.put("money_order", PaySession.getPhone());
      // card_no is read from the field with its grouping spaces removed, while id_no and bind_mob
      // use the stored raw values.
      request.put("card_no", cardNoInput.getText().toString().replace(" ", ""));
      request.put("id_no", primaryInputValue);
      request.put("bind_mob", secondaryInputValue);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    new PaySignCallback(this, this, UiText.paying).execute(request);
  }
}
