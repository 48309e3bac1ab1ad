/*
 * Shows partners as a two-level list in a grouped RecyclerView. Each partner is a group with a
 * header row, and its channel members become child rows. A footer with an expand icon appears only
 * when the partner has members. Whether the children are shown is stored in each partner bean's
 * isExpend flag (1 shown, 0 hidden). toggleExpand flips that flag and then refreshes the whole
 * adapter, so the child count and header divider follow it. setPartners and appendPartners feed
 * the list for the first load and for later pages.
 */
package com.calrino.calrino.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.calrino.calrino.R;
import com.calrino.calrino.network.bean.MyPartnerList;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

public class PartnerListAdapter extends GroupedRecyclerViewAdapter {
    /**
     * A group's index equals its index in this list; the beans are the caller's objects, and
     * toggleExpand changes their isExpend flag in place.
     */
    private List<MyPartnerList.DataBean.ListBean> partners;

    public PartnerListAdapter(Context context) {
        super(context);
        partners = new ArrayList<>();
    }

    @Override
    public int getGroupCount() {
        return partners.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For example, a partner with 3 members gives 3 children when isExpend is 1 and none when
        // it is 0, so a collapsed group keeps only its header and footer.
        if (partners.get(groupPosition).getIsExpend()==1){
            return partners.get(groupPosition).getChannelMemberInfoList().size();
        }else {
            return 0;
        }
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.item_partner_head;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return R.layout.item_partner_info;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_partner_indirect;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // The footer, which holds the expand icon, exists only when the member list is non-empty.
        // getChannelMemberInfoList() must not return null here or in the header binder, because
        // size() is called on it directly.
        return partners.get(groupPosition).getChannelMemberInfoList().size()!=0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int headerPosition) {
        // Although the parameter is named headerPosition, it is the group index here and is used
        // to fetch that group's partner.
        MyPartnerList.DataBean.ListBean list=partners.get(headerPosition);
        ImageView expand=holder.get(R.id.item_partner_expand);
        // The lambda captures this group's bean and icon, so a tap toggles exactly that partner.
        expand.setOnClickListener(view -> toggleExpand(list,expand,view));
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        MyPartnerList.DataBean.ListBean list=partners.get(groupPosition);
        LinearLayout groupBac=holder.get(R.id.item_partner_group_bac);
        View space =holder.get(R.id.item_partner_group_space);
        View line=holder.get(R.id.item_partner_group_line);
        // The background, spacer and divider depend on both the member count and isExpend, so this
        // has to be rebound after every toggle; notifyDataChanged() refreshes all rows to do that.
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
        holder.setText(R.id.item_partner_group_tx_user_name, list.getAccount());
        holder.setText(R.id.item_partner_group_tx_type, list.getRole());
        holder.setText(R.id.item_partner_group_tx_indirect_size, list.getMemberCount());
        holder.setText(R.id.item_partner_group_tx_sell_cost, list.getSellAchievement());
    }

    /**
     * The child layout reuses the group's text ids; the empty check guards a null or empty list,
     * though getChildrenCount() already returns 0 in that case.
     */
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        List<MyPartnerList.DataBean.ListBean.IndirectPartnerSummaryListBean> name = partners.get(groupPosition).getChannelMemberInfoList();
        if (ValidationUtils.isNotEmptyList(name)){
            // childPosition stays within range of the member list because getChildrenCount
            // returned that list's size.
            MyPartnerList.DataBean.ListBean.IndirectPartnerSummaryListBean bean=name.get(childPosition);
            holder.setText(R.id.item_partner_group_tx_user_name, bean.getAccount());
            holder.setText(R.id.item_partner_group_tx_type, bean.getRole());
            holder.setText(R.id.item_partner_group_tx_indirect_size, bean.getMemberCount());
            holder.setText(R.id.item_partner_group_tx_sell_cost, bean.getSellAchievement());
        }

    }

    /**
      * @Description 点击展开二级的逻辑
      * @param bean group
      */
    private void toggleExpand(MyPartnerList.DataBean.ListBean  bean, ImageView expand, View view) {
        // Any isExpend other than 0 counts as expanded and is set to 0 on the next tap.
        if (bean.getIsExpend()==0){
            bean.setIsExpend(1);
            expand.setImageResource(R.drawable.ic_contract_expand_down_uplift);
        }else {
            bean.setIsExpend(0);
            expand.setImageResource(R.drawable.ic_contract_expand_down_deflate);
        }
        notifyDataChanged();
    }

    /**
      * @Description 替换数据并刷新
      */
    public void setPartners(List<MyPartnerList.DataBean.ListBean> partners) {
        // A list that fails isNotEmptyList leaves the existing partners in place but still
        // refreshes the view.
        if (ValidationUtils.isNotEmptyList(partners)) {
            this.partners.clear();
            this.partners.addAll(partners);
        }
        notifyDataChanged();

    }

    /**
     * @Description 追加数据并刷新
     */
    public void appendPartners(List<MyPartnerList.DataBean.ListBean> partners) {
        // Appends a page; the added beans keep their own isExpend value, so they show expanded or
        // collapsed according to it.
        if (ValidationUtils.isNotEmptyList(partners)) {
            this.partners.addAll(partners);
        }
        notifyDataChanged();
    }
}
