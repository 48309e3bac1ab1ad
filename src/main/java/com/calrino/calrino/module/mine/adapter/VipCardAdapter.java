/*
 * Builds one membership card page per interest entry for a gallery-style pager. setCardInfo
 * supplies the data. Each createPageView call inflates a card, fills in its effect time, expiry
 * time and savings text, and shows the real card number and name only on the page whose vipType
 * equals the current VIP type; other pages show placeholders. Pages 0, 1 and 2 get a blue, plain
 * and gold background with matching text colours.
 */
package com.calrino.calrino.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.galler.ViewPagerAdapter;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.network.bean.MemberCenterInfo;

import java.util.ArrayList;
import java.util.List;

public class VipCardAdapter extends ViewPagerAdapter {

    private Context context;
    /**
     * Copied from the card info. getPageCount is its size, so no pages exist before setCardInfo
     * adds entries.
     */
    private List<MemberCenterInfo.DataBean.InterestListBean> interests = new ArrayList<>();
    /**
     * Read only when a page's vipType matches currentVipType.
     */
    private MemberCenterInfo.DataBean cardInfo;
    private int currentVipType;
    /**
     * These four fields point at the views of the page built most recently. setTxtColor colours
     * whatever they hold, so it only works right inside the same createPageView call that assigned
     * them.
     */
    private TextView mTvCardNo;
    private TextView mTvCardName;
    private TextView mTvEffectTime;
    private TextView mTvExpireTime;

    public VipCardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getPageCount() {
        return interests.size();
    }

    @Override
    public View createPageView(int pageIndex) {
        // Inflated with no parent, so the layout's root layout attributes are dropped.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_vip_card, null);
        RelativeLayout mRlCardView = (RelativeLayout) view.findViewById(R.id.rl_card_view);
        mTvCardNo = (TextView) view.findViewById(R.id.tv_card_no);
        mTvCardName = (TextView) view.findViewById(R.id.tv_card_name);
        TextView mTvKey1 = (TextView) view.findViewById(R.id.tv_key_1);
        mTvEffectTime = (TextView) view.findViewById(R.id.tv_effect_time);
        TextView mTvKey2 = (TextView) view.findViewById(R.id.tv_key_2);
        TextView mTvEconomize = (TextView) view.findViewById(R.id.tv_economize);
        mTvExpireTime = (TextView) view.findViewById(R.id.tv_expire_time);

        mTvEffectTime.setText(interests.get(pageIndex).getEffectTime());
        mTvExpireTime.setText(interests.get(pageIndex).getExpireTime());
        mTvEconomize.setText(interests.get(pageIndex).getEconomizeDesc());

        // For example, with currentVipType 2, only the interest whose vipType is 2 shows the
        // member's real card number and name. Every other page shows the placeholder number and
        // the text NAME.
        if (currentVipType == interests.get(pageIndex).getVipType()) {
            mTvCardNo.setText(cardInfo.getCardNo());
            mTvCardName.setText(cardInfo.getCardName());
        } else {
            mTvCardNo.setText("000 000 0000");
            mTvCardName.setText("NAME");
        }

        // Pages from index 3 onward get no background or colour here, so they keep what
        // cell_vip_card defines.
        if (pageIndex == 0) {
            mRlCardView.setBackgroundResource(R.drawable.bg_blue_card);
            setTxtColor(context.getResources().getColor(R.color.vip_white));
            mTvEconomize.setTextColor(context.getResources().getColor(R.color.vip_white));
            mTvKey1.setTextColor(context.getResources().getColor(R.color.vip_white));
            mTvKey2.setTextColor(context.getResources().getColor(R.color.vip_white));
        } else if (pageIndex == 1) {
            mRlCardView.setBackgroundResource(R.drawable.bg_card);
            // On the plain card the labels use a lighter black than the values.
            setTxtColor(context.getResources().getColor(R.color.vip_black));
            mTvEconomize.setTextColor(context.getResources().getColor(R.color.vip_black));
            mTvKey1.setTextColor(context.getResources().getColor(R.color.vip_black_light));
            mTvKey2.setTextColor(context.getResources().getColor(R.color.vip_black_light));
        } else if (pageIndex == 2) {
            mRlCardView.setBackgroundResource(R.drawable.bg_gold_card);
            setTxtColor(context.getResources().getColor(R.color.vip_white));
            mTvEconomize.setTextColor(context.getResources().getColor(R.color.vip_white));
            mTvKey1.setTextColor(context.getResources().getColor(R.color.vip_white));
            mTvKey2.setTextColor(context.getResources().getColor(R.color.vip_white));
        }
        return view;
    }

    /**
     * Updates cardInfo and currentVipType on every call. If the new interest list fails
     * isNotEmptyList, the previous interests are kept.
     */
    public void setCardInfo(MemberCenterInfo.DataBean cardInfo) {
        this.cardInfo = cardInfo;
        currentVipType = cardInfo.getCurrentVipType();
        List<MemberCenterInfo.DataBean.InterestListBean> interests = cardInfo.getInterestList();
        if (ValidationUtils.isNotEmptyList(interests)) {
            this.interests.clear();
            this.interests.addAll(interests);
        }
    }

    /**
     * Colours the card number, name and the two date fields of the page currently held in the
     * fields.
     */
    private void setTxtColor(int color) {
        mTvCardNo.setTextColor(color);
        mTvCardName.setTextColor(color);
        mTvEffectTime.setTextColor(color);
        mTvExpireTime.setTextColor(color);
    }
}
