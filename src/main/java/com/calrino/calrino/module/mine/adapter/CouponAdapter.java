/*
 * Lists coupons and, when couponType is 1, lets the user pick a single one. setData copies the
 * coupons and records couponType; when a current coupon is passed, it also marks the entries with
 * a matching couponId as selected. In type 1, rows are drawn in normal colours with a select mark,
 * and a click toggles the selection, clears all other rows and posts a CouponHolder on the default
 * EventBus. That event carries the chosen coupon or null. Any other type draws the rows gray and
 * without click handling.
 */
package com.calrino.calrino.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.event.CouponHolder;
import com.calrino.calrino.network.bean.CouponBean;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shares its CouponBean objects with the caller's list, so select flags written here are
     * visible on the caller's items.
     */
    private List<CouponBean> coupons = new ArrayList<>(16);
    private Context context;

    /**
     * 1 means selectable coupons; every other value gets the gray, unclickable style.
     */
    private int couponType;


    public CouponAdapter(Context context) {
        this.context = context;
    }

    /**
     * Records the type before the redraw, because onBindViewHolder reads couponType for every row.
     */
    public void setData(List<CouponBean> data, CouponBean bean, int couponType) {
        this.couponType = couponType;
        coupons.clear();
        coupons.addAll(data);
        // With a null bean, the items keep whatever select flags they already carry.
        if (ValidationUtils.isNotNull(bean)) {
            for (CouponBean item : data) {
                // Every coupon whose id differs is cleared, so only entries with the passed
                // couponId stay selected.
                if(item.getCouponId() == bean.getCouponId()){
                    item.setSelect(true);
                }else{
                    item.setSelect(false);
                }

            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
        final CouponBean couponBean = coupons.get(position);

        couponViewHolder.tvMoney.setText(NumberMath.formatPriceSafe(couponBean.getDiscountAmount()));
        couponViewHolder.tvName.setText(couponBean.getCouponName());
        couponViewHolder.tvLimitMoney.setText(couponBean.getRemark());
        // The text is the coupon_time_limit string followed by effectTime, "~" and expireTime,
        // e.g. prefix + start + "~" + end.
        couponViewHolder.tvTime.setText(context.getResources().getString(R.string.coupon_time_limit) + couponBean.getEffectTime() +
                "~" + couponBean.getExpireTime());

        // Only type 1 sets the click listener; the other branch clears it, so a recycled
        // holder does not keep an older listener.
        if (couponType == 1) {
            couponViewHolder.ivSelect.setVisibility(View.VISIBLE);
            if (couponBean.isSelect()) {
                couponViewHolder.ivSelect.setImageResource(R.drawable.common_selected);
            } else {
                couponViewHolder.ivSelect.setImageResource(R.drawable.common_un_select);
            }

            couponViewHolder.llBg.setBackgroundResource(R.drawable.coupon_normal);
            couponViewHolder.tvMoney.setTextColor(context.getResources().getColor(R.color.color_red_price));
            couponViewHolder.tvCouponTag.setTextColor(context.getResources().getColor(R.color.color_coupon_tag));
            couponViewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_text_dark));
            couponViewHolder.tvLimitMoney.setTextColor(context.getResources().getColor(R.color.color_text_dark));
            couponViewHolder.tvTime.setTextColor(context.getResources().getColor(R.color.color_text_dark));

            couponViewHolder.llBg.setOnClickListener(view -> onItemClick(position, couponBean, view));
        } else {
            couponViewHolder.ivSelect.setVisibility(View.GONE);
            couponViewHolder.llBg.setOnClickListener(null);

            couponViewHolder.llBg.setBackgroundResource(R.drawable.coupon_gray);
            couponViewHolder.tvMoney.setTextColor(context.getResources().getColor(R.color.color_coupon_gray));
            couponViewHolder.tvCouponTag.setTextColor(context.getResources().getColor(R.color.color_coupon_gray));
            couponViewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_coupon_gray));
            couponViewHolder.tvLimitMoney.setTextColor(context.getResources().getColor(R.color.color_coupon_gray));
            couponViewHolder.tvTime.setTextColor(context.getResources().getColor(R.color.color_coupon_gray));
        }

        // The spacer sits under the last row only; the else branch resets it because holders are
        // recycled.
        if (position == coupons.size() - 1) {
            couponViewHolder.vBottom.setVisibility(View.VISIBLE);
        } else {
            couponViewHolder.vBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent with attach set to false, so the row's layout_ attributes
        // apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_coupon, viewGroup, false);
        return new CouponViewHolder(view);
    }

    /**
     * Walks every coupon: the clicked one flips its flag and all others are cleared, so after a
     * click at most one is selected. For example, with coupon A selected, clicking A deselects it
     * and posts CouponHolder(null); clicking B selects B, clears A and posts CouponHolder(B). The
     * event is posted inside the loop, before later rows are cleared and before the redraw.
     */
    private void onItemClick(int position ,CouponBean item, View view) {
        for (int i = 0; i < coupons.size(); i++) {
            if (i == position) {
                if (coupons.get(i).isSelect()) {
                    coupons.get(i).setSelect(false);
                    EventBus.getDefault().post(new CouponHolder(null));
                } else {
                    coupons.get(i).setSelect(true);
                    EventBus.getDefault().post(new CouponHolder(item));
                }
            } else {
                coupons.get(i).setSelect(false);
            }
        }

        // Redraws every row, since any row's mark may have changed.
        notifyDataSetChanged();
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {

        // 背景底图
        @BindView(R.id.ll_bg)
        LinearLayout llBg;

        // 优惠券金额
        @BindView(R.id.tv_money)
        TextView tvMoney;

        /**
         * Shows the coupon's remark text.
         */
        @BindView(R.id.tv_limit_money)
        TextView tvLimitMoney;

        // 优惠券
        @BindView(R.id.tv_coupon_tag)
        TextView tvCouponTag;

        // 抵用券名称
        @BindView(R.id.tv_name)
        TextView tvName;

        // 有效期时间
        @BindView(R.id.tv_time)
        TextView tvTime;

        /**
         * Shown only beneath the last coupon.
         */
        @BindView(R.id.v_bottom)
        View vBottom;

        // 是否选中
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public CouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
