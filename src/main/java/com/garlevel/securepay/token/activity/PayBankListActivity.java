/*
 * Builds a vertical screen in code with the shared HeaderView and a button that continues with
 * another card. The title and the back and cancel buttons are set up through BaseActivity once the
 * content is in place.
 */
package com.garlevel.securepay.token.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garlevel.securepay.token.model.UiText;
import com.garlevel.securepay.token.screen.HeaderView;

/**
 * Card choice for a token payment; the user may go on with another card.
 */
public class PayBankListActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.addView(new HeaderView(this));
    Button other = new Button(this);
    other.setText(UiText.selectOtherBankCard);
    // PaySignActivity opens on top of this screen, which stays in the stack, so going back returns
    // here.
    other.setOnClickListener(v -> startActivity(new Intent(this, PaySignActivity.class)));
    root.addView(other);
    setContentView(root);
    // This must follow setContentView, because onTitleChanged and the init helpers look their
    // views up in the content and do nothing when none is set.
    setTitle(UiText.selectBankCard);
    initBackButton();
    initCancelButton();
  }
}
