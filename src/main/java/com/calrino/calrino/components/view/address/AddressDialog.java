/*
 * Shows an AddressView as a dialog anchored to the bottom of the screen, spanning the full width
 * and half the screen height, and forwards the selection listener to that view. The constructor
 * builds the view at once, so the listener can be set any time after construction.
 */
package com.calrino.calrino.components.view.address;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseActivity;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;

/**
 * 地址Dialog
 */
public class AddressDialog extends Dialog {

    /**
     * Created in initView; it owns the layout set as this dialog's content.
     */
    private AddressView addressView;
    
    public AddressDialog(Context context) {
        super(context, R.style.BottomDialog);
        initView(context);
    }

    private void initView(Context context) {
        addressView = new AddressView(context);
        setContentView(addressView.getRootView());

        Window window = this.getWindow();
        if (ValidationUtils.isNotNull(window)) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The context must be a BaseActivity or this cast throws. A reported screen height of
            // 1921 gives 960, since integer division drops the remainder.
            lp.height = UiUtils.getScreenHeight((BaseActivity) context) / 2;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void setOnAddressSelectedListener(AddressView.OnAddressSelectedListener listener) {
        addressView.setOnAddressSelectedListener(listener);
    }
}
