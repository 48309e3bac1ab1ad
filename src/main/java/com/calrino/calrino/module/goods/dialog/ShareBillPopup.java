/*
 * Shows a bottom popup holding a shareable bill card (sender avatar and name, product name and
 * picture, struck-through market price, current price, a text line and a QR image) and lets the
 * user save it or share it. The constructor binds the views and caps the scroll area's height, and
 * showBillInfo then fills the card from the stored user and the bill bean. The close, save and
 * share buttons all go through onClick. Save and share both run handleBill, which asks for storage
 * and camera permission, draws llBillRoot into a bitmap, writes it to a file and then shows a
 * toast or opens a WEIXIN share. The context passed in is cast to Activity in several places, so
 * it must be an Activity.
 */
package com.calrino.calrino.module.goods.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.calrino.calrino.R;
import com.calrino.calrino.components.view.rcLayout.RCRelativeLayout;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.StorageUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.network.bean.BillInfoBean;
import com.calrino.calrino.network.bean.ProductDetail;
import com.calrino.calrino.network.bean.UserData;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import popup.base.BasePopup;

import java.io.File;
import java.util.List;

/**
 * The view fields below are filled by ShareBillPopup_ViewBinding, which assigns them by name, so a
 * renamed field must be renamed there too.
 */
public class ShareBillPopup extends BasePopup implements View.OnClickListener {
    @BindView(R.id.rc_relativeLayout)
    RCRelativeLayout rcRelativeLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_bill_root)
    LinearLayout llBillRoot;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.iv_product_pic)
    ImageView ivProductPic;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(R.id.tv_code_desc)
    TextView tvCodeDesc;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    private Context context;
    private String permissions[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    public ShareBillPopup(Context context) {
        super(context);
        // Binding comes before the height code because nestedScrollView is null until
        // ButterKnife.bind assigns it.
        ButterKnife.bind(this, getContentView());
        this.context = context;
        setPopupGravity(Gravity.BOTTOM);
        setBackPressEnable(true);

        // The scroll area gets the smaller of 600dp and 74% of the screen height. For example, a
        // 1420 px cap against 1800 px of content gives 1420 px, while on a screen tall enough that
        // the cap exceeds 600dp the 600dp value wins.
        int height = UiUtils.getScreenHeight((Activity) context);
        int maxHeight = (int) NumberMath.multiplyDoubles(height, 0.74);
        int contentHeight = UiUtils.dipToPx(context, 600);


        // The cast assumes the scroll view sits directly in a RelativeLayout in share_bill; any
        // other parent throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nestedScrollView.getLayoutParams();
        layoutParams.height = (contentHeight > maxHeight ? maxHeight : contentHeight);

        nestedScrollView.setLayoutParams(layoutParams);
    }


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
        return createPopupById(R.layout.share_bill);
    }


    /**
     * Clicks arrive through the generated debounced listeners and must then pass ClickThrottle for
     * their view id; ids outside the three cases do nothing.
     */
    @OnClick({R.id.tv_close, R.id.tv_save, R.id.tv_share})
    @Override
    public void onClick(View v) {
        if (ClickThrottle.allowClick(v.getId())) {
            switch (v.getId()) {
                case R.id.tv_close:
                    dismiss();
                    break;
                case R.id.tv_save:
                    handleBill(1);
                    break;
                case R.id.tv_share:
                    handleBill(2);
                    break;
            }

        }
    }


    /**
     * 根据类型处理分享还是保存
     *
     * @param type 1:保存 2:微信分享
     */
    private  void handleBill(final int  type) {
        // Rendering and saving happen only in hasPermission; when permission is denied, nothing is
        // shown and nothing is saved.
        XXPermissions.with((Activity) context)
                .permission(permissions)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        // The bitmap captures llBillRoot as it is drawn at this moment, so
                        // whatever showBillInfo has put on the card is what gets saved or shared.
                        Bitmap bm = UiUtils.viewToBitmap(llBillRoot);
                        // The file name starts with the current time in milliseconds, so each tap
                        // writes a new file named like <millis>bill.png instead of replacing the
                        // previous one.
                        File billFile = StorageUtils.saveBitmap(bm, (System.currentTimeMillis() + "bill.png"), context);
                        // The file is written for both types; type 1 only adds a toast, and every
                        // other value takes the share branch.
                        if (type == 1) {
                            ToastUtils.getInstance().showToast(context, "保存成功");
                        } else {
                            // The same saved file serves as both the shared image and its
                            // thumbnail.
                            UMImage image = new UMImage(context, billFile);
                            image.setThumb(new UMImage(context, billFile));
                            new ShareAction((Activity) context)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(image)
                                    .share();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                    }
                });

    }


    public void showBillInfo(ProductDetail.DataBean data, BillInfoBean.DataBean billData){
        // With no stored user the header falls back to the default avatar and the generic line,
        // and with an empty nickname to the generic line only; otherwise the nickname is followed
        // by the recommend suffix.
        UserData.DataBean user = AppPrefs.getUserData(context);
        if(ValidationUtils.isNotNull(user)){
            ImageLoader.getInstance().displayWithPlaceholder(context, ivHeader, user.getIcon(), R.mipmap.default_header);
            tvUserName.setText(ValidationUtils.isEmpty(user.getNickName()) ?  "您的好友向您推荐" :  user.getNickName()+" 向您推荐");
        }else{
            ivHeader.setImageResource(R.mipmap.default_header);
            tvUserName.setText("您的好友向您推荐");
        }

        // This branch tests data but reads billData, so it also requires billData to be present.
        if(ValidationUtils.isNotNull(data) && ValidationUtils.isNotNull(billData)){
            tvProductName.setText("“"+billData.getProductName()+"”");
        }

        // When billData is null these views keep whatever they showed before, so a reused popup
        // can still show an older bill.
        if(ValidationUtils.isNotNull(billData)){
            String productPic = billData.getProductUrl();
            ImageLoader.getInstance().displayUrl(context, ivProductPic, productPic);
            // The market price reads: currency sign, formatted price, a space, then the promotion
            // price name. The setFlags call below replaces all paint flags, leaving only
            // strike-through and anti-aliasing.
            tvMarketPrice.setText("￥"+NumberMath.formatPriceSafe(billData.getPrice())+" "+billData.getPromotionPriceName());
            tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint. ANTI_ALIAS_FLAG);
            tvCurrentPrice.setText(NumberMath.formatPriceSafe(billData.getChangePrice()));
            tvCodeDesc.setText(billData.getAppletsCopywriting());
            ImageLoader.getInstance().displayUrl(context, ivQrCode, billData.getUrl());

        }
    }
}
