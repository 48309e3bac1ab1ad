/*
 * Shows navigation entries as icon-and-label cells. setData copies the entries and refreshes. Each
 * bound cell shows the entry's description, an icon from its URL or a built-in fallback picture,
 * and a corner badge from a second URL. A tap hands the entry to BannerJumper.handleGuardianJump,
 * which decides where to go.
 */
package com.calrino.calrino.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.network.bean.Banner;
import com.calrino.calrino.util.BannerJumper;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航
 */
public class NavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Entries in display order. Only setData replaces them.
     */
    private List<Banner.DataBean.TenGuardiansListBean> navigationList = new ArrayList<>();
    private Context context;

    public NavigationAdapter(Context context) {
        this.context = context;
    }

    /**
     * 导航项点击
     */
    private void onItemClick(Banner.DataBean.TenGuardiansListBean listBean, View view) {
        // Navigation is left to BannerJumper, which gets the bean captured at bind time.
        BannerJumper.handleGuardianJump(context, listBean);
    }

    public void setData(List<Banner.DataBean.TenGuardiansListBean> list) {
        // A list rejected by isNotEmptyList, such as an empty one, keeps the current entries but
        // still refreshes.
        if (ValidationUtils.isNotEmptyList(list)) {
            navigationList.clear();
            navigationList.addAll(list);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {

        // One cell per entry, with no extra slot.
        return navigationList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Banner.DataBean.TenGuardiansListBean listBean = navigationList.get(position);

        final GoodsViewHolder goodsHolder = (GoodsViewHolder) holder;

        //导航名称
        goodsHolder.tvNavigation.setText(listBean.getDesc());

        // An empty icon URL falls back to the bundled ic_navigation_more picture. Either branch
        // writes the image, so a reused holder never keeps an old icon.
        if (ValidationUtils.isNotEmpty(listBean.getIcon())) {
            ImageLoader.getInstance()
                    .displayUrl(context, goodsHolder.ivNavigation, listBean.getIcon());
        } else {
            ImageLoader.getInstance()
                    .displayResource(context, goodsHolder.ivNavigation, R.mipmap.ic_navigation_more);
        }

        //角标
        ImageLoader.getInstance()
                .displayUrl(context, goodsHolder.ivSubscript, listBean.getCornua());

        // The lambda captures this cell's entry, so a tap acts on it until the holder is rebound.
        goodsHolder.llNavigation.setOnClickListener(view -> onItemClick(listBean, view));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout_ attributes are dropped. All positions
        // share this layout.
        final View view = View.inflate(parent.getContext(), R.layout.item_sub_navigation, null);
        return new GoodsViewHolder(view);
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llNavigation)
        RelativeLayout llNavigation;
        @BindView(R.id.ivNavigation)
        ImageView ivNavigation;
        @BindView(R.id.ivSubscript)
        ImageView ivSubscript;
        @BindView(R.id.tvNavigation)
        TextView tvNavigation;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
