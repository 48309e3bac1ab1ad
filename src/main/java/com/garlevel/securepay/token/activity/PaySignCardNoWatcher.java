/*
 * Reformats the card number field after each edit and drives the bank lookup from its first ten
 * digits. CardNoFormatter supplies the formatted text and cursor, which are written back to the
 * field. The space-free digits then decide whether the activity's match list is cleared or a
 * card-BIN query runs.
 */
package com.garlevel.securepay.token.activity;

import android.text.Editable;

import com.garlevel.securepay.token.util.CardNoFormat;
import com.garlevel.securepay.token.util.CardNoFormatter;
import com.garlevel.securepay.token.widget.SimpleTextWatcher;

import java.util.ArrayList;

class PaySignCardNoWatcher extends SimpleTextWatcher {
  final PaySignActivity activity;

  PaySignCardNoWatcher(PaySignActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    // The watcher is detached while setText runs so that rewriting the field does not re-enter
    // this method; it is attached again right after the cursor is placed.
    activity.cardNoInput.removeTextChangedListener(this);

    CardNoFormat result = new CardNoFormat(
        s.toString(), activity.cardNoInput.getSelectionStart());
    CardNoFormatter.format(result);
    activity.cardNoInput.setText(result.text);
    activity.cardNoInput.setSelection(result.cursor);// 设置光标位置

    activity.cardNoInput.addTextChangedListener(this);
    String bankCard = result.text
        .replaceAll(" ", "");

    // Example: "6222 0212 3" is nine digits and clears the matches, while "6222 0212 34" is ten
    // digits and queries "6222021234". Every later edit queries the same ten-digit prefix again.
    if (bankCard.length() < 10) {
      activity.cardMatches = new ArrayList<>();
      activity.refreshCardMatches();
    }

    if (bankCard.length() >= 10) {
      String finalQuery = bankCard.substring(0, 10);
      activity.queryCardBin(finalQuery);
    }
  }
}
