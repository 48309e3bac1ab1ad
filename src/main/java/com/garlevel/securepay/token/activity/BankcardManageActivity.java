package com.garlevel.securepay.token.activity;

import com.garlevel.securepay.token.widget.dialog.ConfirmDialog;

/**
 * Bank-card management screen; holds the card action dialog.
 */
public class BankcardManageActivity extends BaseActivity {
  /**
   * Nothing in this class sets it; it starts as null.
   */
  ConfirmDialog manageDialog;
}
