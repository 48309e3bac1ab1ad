/*
 * A fading popup built from pop_select_address. Its close control dismisses it, and its add
 * control opens AddressAddActivity. Clicks reach onClick through the generated view binding and
 * must pass a per-view-id ClickThrottle check.
 */
package com.calrino.calrino.module.goods.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.module.mine.activity.AddressAddActivity;
import com.calrino.calrino.network.bean.Address;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.ValidationUtils;

import popup.base.BasePopup;

import java.util.List;

public class SelectAddressPopup extends BasePopup implements View.OnClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private Context context;
    /**
     * ValidationUtils.isListEmpty judges whether this list is empty, and the result becomes
     * AddressAddActivity's first flag.
     */
    private List<Address.DataBean.ListBean> addresses;

    protected SelectAddressPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_select_address);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Fades from alpha 0 to 1 over 300 ms. The dismiss animation reverses it.
        return createAlphaAnimation(0, 1, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return createAlphaAnimation(1, 0, 300);
    }

    @Override
    @OnClick({R.id.rl_close, R.id.add})
    public void onClick(View v) {
        // Repeated taps on the same view id are dropped while the throttle blocks them.
        if (ClickThrottle.allowClick(v.getId())) {
            switch (v.getId()) {
                case R.id.add:
                    AddressAddActivity.startActivity(v.getContext(), ValidationUtils.isListEmpty(addresses), false, null);
                    break;
                case R.id.rl_close:
                    dismiss();
                    break;
            }
        }
    }
}
