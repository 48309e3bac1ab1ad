/*
 * Shows a fixed grid of seven share targets, each cell an icon and title taken at the same index
 * from two parallel lists. The tapped index is reported to a registered listener. That index order
 * is the contract with the listener: 0 is the first title, 6 the last.
 */
package com.calrino.calrino.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrino.calrino.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.List;

public class ShareBoredAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must keep the same length and order as titles; getItemCount uses this list's size.
     */
    private List<Integer> iconResIds = Arrays.asList(R.drawable.ic_share_wechat_friend, R.drawable.ic_share_friend_circle, R.drawable.ic_share_qq_zone,
            R.drawable.ic_share_qq_friend, R.drawable.ic_share_nail, R.drawable.ic_share_weibo, R.drawable.ic_share_sms);
    private List<String> titles = Arrays.asList("微信好友", "朋友圈", "QQ空间", "QQ好友", "钉钉", "微博", "短信");

    public ShareBoredAdapter(Context context) {

    }

    private void onItemClicked(int position, View view) {
        // A listener must be set through setOnShareListener before any cell is tapped, or this
        // call throws NullPointerException.
        onShareListener.onShareSelected(position);
    }

    public interface OnShareListener {
        void onShareSelected(int position);
    }

    public OnShareListener onShareListener;

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    @Override
    public int getItemCount() {
        return iconResIds.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodsViewHolder myHolder = (GoodsViewHolder) holder;
        myHolder.tvNavigation.setText(titles.get(position));
        myHolder.ivNavigation.setImageResource(iconResIds.get(position));
        // The lambda captures the position at bind time, and that value is passed to the listener.
        myHolder.llNavigation.setOnClickListener(view -> {
            onItemClicked(position, view);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = View.inflate(parent.getContext(), R.layout.item_home_navigation_grid_view, null);
        return new GoodsViewHolder(itemView);
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_navigation)
        RelativeLayout llNavigation;
        @BindView(R.id.iv_navigation)
        ImageView ivNavigation;
        @BindView(R.id.tv_navigation)
        TextView tvNavigation;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            // Fills the three view fields through ShareBoredAdapter$GoodsViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
