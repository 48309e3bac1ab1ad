/*
 * Screen with no layout of its own that opens a phone confirmation dialog on creation and ignores
 * key input. When a launched activity returns with request code 2 and RESULT_OK while the dialog
 * is showing, the dialog runs its "modifyPhone" action. The dialog is dismissed when the screen is
 * destroyed.
 */
package com.garlevel.securepay.token.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.garlevel.securepay.token.widget.dialog.PhoneConfirmDialog;

public class SignCardFourPreActivity extends BaseActivity {

  private PhoneConfirmDialog phoneDialog = null;//手机号确认对话框

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showPhoneDialog();
  }

  private void showPhoneDialog() {

    // Any dialog already held is dismissed before it is replaced, so only one dialog is open.
    if (null != phoneDialog) {
      phoneDialog.dismiss();
    }

    phoneDialog = new PhoneConfirmDialog(this);

    phoneDialog.show();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if ((2 == requestCode)
        && (RESULT_OK == resultCode)) {
      if (null != phoneDialog && phoneDialog.isShowing()) {
        phoneDialog.handleAction("modifyPhone");
      }
    }

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (null != phoneDialog) {
      phoneDialog.dismiss();
    }
  }

  /**
   * super.onKeyDown is never called, so the activity's default key handling is skipped.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // 屏蔽所有按键
    return false;
  }



}
