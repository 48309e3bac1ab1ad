/*
 * Shows navigation banners as icon-and-label cells, followed by one trailing "查看更多" cell. Before
 * any data arrives it reports ten cells and leaves them as inflated. After setData, each banner
 * cell shows its icon and description and passes a tap to BannerJumper.handleBannerJump. The
 * trailing cell shows a built-in picture and posts a PageHolder event on the default EventBus.
 */
package com.calrino.calrino.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.event.PageHolder;
import com.calrino.calrino.module.home.fragment.HomeFragment;
import com.calrino.calrino.network.bean.BannerListItemBean;
import com.calrino.calrino.util.BannerJumper;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页  导航
 */
public class NavigationClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Banners in display order. setData never leaves this empty once filled, so the placeholder
     * state cannot return.
     */
    private List<BannerListItemBean> bannerList = new ArrayList<>();
    private Context context;
    /**
     * Passed in by the caller and kept for the see-more click.
     */
    private HomeFragment homeFragment;

    public NavigationClassifyAdapter(Context context, HomeFragment homeFragment) {
        this.context = context;
        this.homeFragment = homeFragment;
    }

    // 查看更多
    private void onMoreClick(View view) {

        // Posts a PageHolder built with 1 on the default EventBus. The event is delivered to
        // whatever subscriber is registered for it.
        EventBus.getDefault().post(new PageHolder(1));
        ValidationUtils.isNotNull(homeFragment);
    }

    /**
     * 导航项点击
     */
    private void onItemClick(BannerListItemBean listBean, View view) {
        BannerJumper.handleBannerJump(context, listBean);
    }

    /**
     * Replaces the banners and refreshes. A list rejected by isNotEmptyList, such as an empty one,
     * keeps the current banners.
     */
    public void setData(List<BannerListItemBean> list) {
        if (ValidationUtils.isNotEmptyList(list)) {
            bannerList.clear();
            bannerList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no banners, reports ten cells that onBindViewHolder leaves blank.
        if (bannerList.size() == 0) {
            return 10;
        }
        // Adds one cell for see-more. For example, 7 banners give 8 cells, with see-more at
        // position 7.
        return bannerList.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GoodsViewHolder goodsHolder = (GoodsViewHolder) holder;

        // Placeholder cells are left exactly as inflated.
        if (bannerList.size() == 0) {
            return;
        }

        // Position equal to the banner count is the trailing see-more cell. All three views are
        // set here, so nothing stays from a banner bound earlier.
        if (position == bannerList.size()) {
            ImageLoader.getInstance()
                    .displayResource(context, goodsHolder.ivNavigation, R.mipmap.ic_navigation_more);
            goodsHolder.tvNavigation.setText("查看更多");
            goodsHolder.llNavigation.setOnClickListener(view -> onMoreClick(view));
        } else {
            // Positions below the banner count always index a real entry.
            final BannerListItemBean listBean = bannerList.get(position);

            ImageLoader.getInstance()
                    .displayUrl(context, goodsHolder.ivNavigation, listBean.getIcon());

            goodsHolder.tvNavigation.setText(listBean.getDesc());

            // The lambda captures this cell's banner, so a tap acts on it until the holder is
            // rebound.
            goodsHolder.llNavigation.setOnClickListener(view -> onItemClick(listBean, view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout_ attributes are dropped. Every cell,
        // including see-more and placeholders, uses this layout.
        final View view = View.inflate(parent.getContext(), R.layout.item_navigation_classify, null);
        return new GoodsViewHolder(view);
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llNavigation)
        LinearLayout llNavigation;
        @BindView(R.id.ivNavigation)
        ImageView ivNavigation;
        @BindView(R.id.tvNavigation)
        TextView tvNavigation;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
