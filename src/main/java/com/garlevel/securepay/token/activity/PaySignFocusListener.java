/*
 * Handles focus changes for the card number field and two masked fields on the sign screen. When
 * the card field loses focus, checkCardNo runs with its text. When a masked field loses focus, its
 * space-free text is stored in the activity and a masked form is shown in its place. When that
 * field regains focus, the stored raw value is put back so the user edits the real text.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;
import android.widget.EditText;

import com.garlevel.securepay.token.util.TextCodec;

class PaySignFocusListener implements View.OnFocusChangeListener {
  final PaySignActivity activity;

  PaySignFocusListener(PaySignActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus && v == activity.cardNoInput) {
      activity.cardNoFocused = true;
    } else if (!hasFocus && v == activity.cardNoInput) {
      activity.cardNoFocused = false;
      String card = ((EditText) v).getText()
          .toString();
      activity.checkCardNo(card);
    } else if (!hasFocus && v == activity.primaryMaskedInput) {
      // The raw value is captured before masking because afterwards the field holds only the
      // masked text, and focus gain restores the field from this stored copy.
      activity.primaryInputValue = EditText.class.cast(
          activity.primaryMaskedInput)
          .getText()
          .toString()
          .replace(" ", "");
      String val = TextCodec
          .maskPrimaryField(activity.primaryInputValue);
      EditText etView = (EditText) activity.primaryMaskedInput;
      etView.setText(val);
    } else if (!hasFocus && v == activity.secondaryMaskedInput) {
      activity.secondaryInputValue = EditText.class.cast(
          activity.secondaryMaskedInput)
          .getText()
          .toString()
          .replace(" ", "");
      String val = TextCodec
          .maskSecondaryField(activity.secondaryInputValue);
      EditText etView = (EditText) activity.secondaryMaskedInput;
      etView.setText(val);
    } else if (hasFocus && v == activity.primaryMaskedInput) {
      EditText etView = (EditText) activity.primaryMaskedInput;
      etView.setText(activity.primaryInputValue);
    } else if (hasFocus && v == activity.secondaryMaskedInput) {
      EditText etView = (EditText) activity.secondaryMaskedInput;
      etView.setText(activity.secondaryInputValue);
    }
  }
}
