/*
 * A bottom popup that fades in from pop_service_introduce and closes either on its b_cancel button
 * or on a tap outside. The cancel click arrives through the generated binding and passes a per-id
 * ClickThrottle check before dismissing.
 */
package com.calrino.calrino.module.goods.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ClickThrottle;

import popup.base.BasePopup;

import java.util.ArrayList;

public class ServiceIntroducePopup extends BasePopup  implements View.OnClickListener {
    public ServiceIntroducePopup(Context context) {
        super(context);
        new ArrayList<>(16);
        // Binding connects b_cancel to onClick through the generated binding.
        ButterKnife.bind(this, getContentView());
        setPopupGravity(Gravity.BOTTOM);
        // Unlike the coupon popup, an outside tap closes this one.
        setOutsideDismiss(true);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return createAlphaAnimation(0, 1, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return createAlphaAnimation(1, 0, 300);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_service_introduce);
    }


    @Override
    @OnClick(R.id.b_cancel)
    public void onClick(View v) {
        // b_cancel is the only handled id, so any other id does nothing.
        if (ClickThrottle.allowClick(v.getId())) {
            switch (v.getId()) {
                case R.id.b_cancel:
                    dismiss();
                    break;
            }
        }
    }
}
