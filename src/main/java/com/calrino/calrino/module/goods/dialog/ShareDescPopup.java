/*
 * Shows the share_desc layout as a popup that fades in and out over 300 ms and closes when the
 * user taps either its content block or the mask around it. tvContent is assigned by
 * ShareDescPopup_ViewBinding.
 */
package com.calrino.calrino.module.goods.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ClickThrottle;

import popup.base.BasePopup;

public class ShareDescPopup extends BasePopup implements View.OnClickListener {
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected Animation onCreateShowAnimation() {
        return createAlphaAnimation(0.0F, 1.0F, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return createAlphaAnimation(1.0F, 0.0F, 300);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.share_desc);
    }


    /**
     * Both ids lead to dismiss once ClickThrottle allows the click; any other id is ignored.
     */
    @OnClick({R.id.ll_share_desc, R.id.view_mask})
    @Override
    public void onClick(View v) {
        if (ClickThrottle.allowClick(v.getId())) {
            switch (v.getId()) {
                case R.id.ll_share_desc:
                case R.id.view_mask:
                    dismiss();
                    break;
            }

        }
    }

    /**
     * It can be created only through this protected constructor or by a subclass.
     */
    protected ShareDescPopup(Context context) {
        super(context);
    }
}
