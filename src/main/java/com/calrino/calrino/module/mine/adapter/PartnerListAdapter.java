package com.calrino.calrino.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.donkingliang.groupedadapter.a.a_2;
import com.calrino.calrino.R;
import com.calrino.calrino.network.bean.MyPartnerList;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each entry in partners is one group: its header, its own row, and one child row per item in
 * getChannelMemberInfoList().
 */
public class PartnerListAdapter extends a_2 {
    /**
     * Only cleared or appended through setPartners and appendPartners, so a position given by the
     * base class indexes straight into this list.
     */
    private List<MyPartnerList.DataBean.ListBean> partners;

    public PartnerListAdapter(Context context) {
        super(context);
        partners = new ArrayList<>();
    }

    @Override
    public int q() {
        return partners.size();
    }

    /**
     * A group has children only while its isExpend flag is 1; any other value, including 0, gives
     * no rows even when the member list is not empty.
     */
    @Override
    public int m(int groupPosition) {
        if (partners.get(groupPosition).getIsExpend()==1){
            return partners.get(groupPosition).getChannelMemberInfoList().size();
        }else {
            return 0;
        }
    }

    @Override
    public int j(int headerPosition) {
        return R.layout.item_partner_head;
    }

    @Override
    public int o(int groupPosition) {
        return R.layout.item_partner_info;
    }

    @Override
    public int s(int groupPosition) {
        return R.layout.item_partner_indirect;
    }

    /**
     * Header shown only for a partner with at least one indirect member, so the expand icon never
     * appears for an empty group; a null member list throws here.
     */
    @Override
    public boolean z(int groupPosition) {
        return partners.get(groupPosition).getChannelMemberInfoList().size()!=0;
    }

    @Override
    public boolean A(int groupPosition) {
        return true;
    }

    /**
     * The listener captures this group's bean, so a tap flips the flag on that bean itself rather
     * than on a copy.
     */
    @Override
    public void L(com.donkingliang.groupedadapter.c.a_2 holder, int headerPosition) {
        MyPartnerList.DataBean.ListBean list=partners.get(headerPosition);
        ImageView expand=holder.a(R.id.item_partner_expand);
        expand.setOnClickListener(view -> toggleExpand(list,expand,view));
    }

    @Override
    public void M(com.donkingliang.groupedadapter.c.a_2 holder, int groupPosition) {
        MyPartnerList.DataBean.ListBean list=partners.get(groupPosition);
        LinearLayout groupBac=holder.a(R.id.item_partner_group_bac);
        View space =holder.a(R.id.item_partner_group_space);
        View line=holder.a(R.id.item_partner_group_line);
        // The background, spacer and divider depend on both the member count and isExpend, so this
        // has to be rebound after every toggle; H() refreshes all rows to do that.
        if (list.getChannelMemberInfoList().size()==0){
            //间接合伙人==0的情况下
            groupBac.setBackgroundResource(R.drawable.bac_partner_group_4gonal);
            space.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
        }else {
            //间接合伙人！=0的情况下
            groupBac.setBackgroundResource(R.drawable.bac_partner_group_head);
            space.setVisibility(View.GONE);
            if (list.getIsExpend()==0){
                line.setVisibility(View.GONE);
            }else {
                line.setVisibility(View.VISIBLE);
            }
        }
        holder.c(R.id.item_partner_group_tx_user_name, list.getAccount());
        holder.c(R.id.item_partner_group_tx_type, list.getRole());
        holder.c(R.id.item_partner_group_tx_indirect_size, list.getMemberCount());
        holder.c(R.id.item_partner_group_tx_sell_cost, list.getSellAchievement());
    }

    /**
     * The child layout reuses the group's text ids; the empty check guards a null or empty list,
     * though m() already returns 0 in that case.
     */
    @Override
    public void K(com.donkingliang.groupedadapter.c.a_2 holder, int groupPosition, int childPosition) {
        List<MyPartnerList.DataBean.ListBean.IndirectPartnerSummaryListBean> name = partners.get(groupPosition).getChannelMemberInfoList();
        if (ValidationUtils.isNotEmptyList(name)){
            MyPartnerList.DataBean.ListBean.IndirectPartnerSummaryListBean bean=name.get(childPosition);
            holder.c(R.id.item_partner_group_tx_user_name, bean.getAccount());
            holder.c(R.id.item_partner_group_tx_type, bean.getRole());
            holder.c(R.id.item_partner_group_tx_indirect_size, bean.getMemberCount());
            holder.c(R.id.item_partner_group_tx_sell_cost, bean.getSellAchievement());
        }

    }

    /**
      * @Description 点击展开二级的逻辑
      * @param bean group
      */
    private void toggleExpand(MyPartnerList.DataBean.ListBean  bean, ImageView expand, View view) {
        if (bean.getIsExpend()==0){
            bean.setIsExpend(1);
            expand.setImageResource(R.drawable.ic_contract_expand_down_uplift);
        }else {
            bean.setIsExpend(0);
            expand.setImageResource(R.drawable.ic_contract_expand_down_deflate);
        }
        H();
    }

    /**
      * @Description 替换数据并刷新
      */
    public void setPartners(List<MyPartnerList.DataBean.ListBean> partners) {
        if (ValidationUtils.isNotEmptyList(partners)) {
            this.partners.clear();
            this.partners.addAll(partners);
        }
        H();

    }

    /**
     * @Description 追加数据并刷新
     */
    public void appendPartners(List<MyPartnerList.DataBean.ListBean> partners) {
        if (ValidationUtils.isNotEmptyList(partners)) {
            this.partners.addAll(partners);
        }
        H();
    }
}
