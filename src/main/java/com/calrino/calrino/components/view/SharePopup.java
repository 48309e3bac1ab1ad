/*
 * Builds a bottom-anchored share sheet with a four-column grid of share targets from
 * ShareBoredAdapter, an optional title and a cancel button. It fades in and out over 300 ms. A
 * choice in the grid passes through the click throttle to the listener set with setShareListener,
 * while cancel or a tap outside only dismisses the popup.
 */
package com.calrino.calrino.components.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.module.home.adapter.ShareBoredAdapter;

import popup.base.BasePopup;

public class SharePopup extends BasePopup {
    @BindView(R.id.recyclerview_share)
    RecyclerView rlShare;

    @BindView(R.id.tv_share_title)
    TextView tvShareTitle;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private ShareBoredAdapter shareAdapter;

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_share);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return createAlphaAnimation(0.0F, 1.0F, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return createAlphaAnimation(1.0F, 0.0F, 300);
    }

    public SharePopup(Context context) {
        super(context);
        // Binding has to happen before rlShare and tvCancel are used below, or those fields would
        // still be null.
        ButterKnife.bind(this,getContentView());
        // 80 is the value of Gravity.BOTTOM.
        setPopupGravity(80);
        shareAdapter = new ShareBoredAdapter(context);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,4);
        rlShare.setLayoutManager(gridLayoutManager);
        rlShare.setAdapter(shareAdapter);
        shareAdapter.setOnShareListener(new ShareBoredAdapter.OnShareListener() {
            @Override
            public void onShareSelected(int shareNumber) {
                // If no listener is set, or ClickThrottle rejects the click, the selection is
                // dropped silently. Otherwise the adapter's share number is passed on unchanged.
                if(shareListener!=null && ClickThrottle.allowClick(-99)){
                    shareListener.onItemSelected(shareNumber);
                }
            }
        });
        tvCancel.setOnClickListener((view) -> {
            onCancelClicked(view);
        });
        setOutsideDismiss(true);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Stays null until setShareListener is called, which is why the callback above checks it.
     */
    public OnShareListener shareListener;

    public void setShareListener(OnShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setShareTitle(String shareTitle) {
        // When ValidationUtils reports the title as empty, the text already shown stays in place.
        if(ValidationUtils.isNotEmpty(shareTitle)){
            tvShareTitle.setText(shareTitle);
        }
    }

    public interface OnShareListener{
        void onItemSelected(int itemSelected);
    }
}
