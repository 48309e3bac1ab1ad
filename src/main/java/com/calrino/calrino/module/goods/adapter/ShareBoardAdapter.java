/*
 * Supplies the two pages of a share popup shown in a ViewPager2: page 0 is the share panel with a
 * title, a picture, left and right text lines and a nested list of share targets, and page 1 shows
 * the rule text. The close icon on either page dismisses the popup passed as callback, and the
 * rule link and the page-1 cancel text move the given pager between the two pages. type picks the
 * layout of page 0, and shareData, set through setShareData, supplies its texts; both pages are
 * redrawn whenever it changes.
 */
package com.calrino.calrino.module.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.SharePopup;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.module.home.adapter.ShareBoredAdapter;
import com.calrino.calrino.module.mine.view.UniformSpacingItemDecoration;
import com.calrino.calrino.network.bean.ShareBoardInfoData;

import popup.base.BasePopup;

import java.util.List;

public class ShareBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating pages, building layout managers, converting dp to pixels and loading the
     * picture.
     */
    private Context context;
    /**
     * 0 gives a 4-column grid and hides the picture, the content block and the rule link; any
     * other value gives one horizontal row, and 1 also selects the taller picture size.
     */
    private int type;
    /**
     * The popup that both close icons dismiss.
     */
    private BasePopup callback;

    public ShareBoardAdapter(Context context, int type, BasePopup callback, ViewPager2 viewPager) {
        this.context = context;
        this.type = type;
        this.callback = callback;
        this.viewPager = viewPager;
    }

    private ShareBoardInfoData.DataBean shareData;

    public void setShareData(ShareBoardInfoData.DataBean shareData) {
        this.shareData = shareData;
        notifyDataSetChanged();
    }

    /**
     * Receives the share target picked in the nested list, passed on only through the throttled
     * handler below.
     */
    public SharePopup.OnShareListener shareListener;

    public void setShareListener(SharePopup.OnShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * The pager this adapter fills; the page switches rely on position 0 being the panel and
     * position 1 the rules.
     */
    private ViewPager2 viewPager;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Position 0 maps to view type 1 in getItemViewType, which onCreateViewHolder turns into a
        // ViewHolder1, so this cast holds.
        if (i == 0) {
            final ViewHolder1 holder = (ViewHolder1) viewHolder;
            // A new ShareBoredAdapter is made on each bind and replaces the previous one on
            // rlShare.
            ShareBoredAdapter adapter = new ShareBoredAdapter(context);
            if (type == 0) {
                GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
                holder.rlShare.setLayoutManager(layoutManager);
            } else {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.rlShare.setLayoutManager(layoutManager);

                // Both spacings reach the decoration in pixels, converted from 28 dp and 14 dp for
                // the current screen density.
                UniformSpacingItemDecoration decoration = new UniformSpacingItemDecoration(UiUtils.dipToPx(context, 28.0F), UiUtils.dipToPx(context, 14.0F));
                holder.rlShare.addItemDecoration(decoration);
            }
            holder.rlShare.setAdapter(adapter);
            adapter.setOnShareListener(new ShareBoredAdapter.OnShareListener() {
                // The type parameter hides the adapter's type field, so the value forwarded is the
                // one ShareBoredAdapter reports, not the page layout type.
                @Override
                public void onShareSelected(int type) {
                    // The listener may be null. ClickThrottle.allowClick(-99) also gates each share
                    // tap.
                    if (shareListener != null && ClickThrottle.allowClick(-99)) {
                        shareListener.onItemSelected(type);
                    }
                }
            });

            holder.ivCancel.setOnClickListener(this::onCancelClick);

            holder.tvRuleDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switches the pager to the rule page at position 1.
                    viewPager.setCurrentItem(1);
                }
            });

            if (type == 0) {
                holder.ivPic.setVisibility(View.GONE);
                holder.llContent.setVisibility(View.GONE);
                holder.tvRuleDesc.setVisibility(View.GONE);
            }

            // The cast requires ivPic's parent in the layout to be a LinearLayout. For example,
            // type 1 gives 280 by 240 dp, while type 0 or 2 gives 290 by 178 dp; for type 0 the
            // size is set even though the picture was just hidden.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.ivPic.getLayoutParams();
            if (type == 1) {
                params.width = UiUtils.dipToPx(context, 280.0F);
                params.height = UiUtils.dipToPx(context, 240.0F);
            } else {
                params.width = UiUtils.dipToPx(context, 290.0F);
                params.height = UiUtils.dipToPx(context, 178.0F);
            }
            holder.ivPic.setLayoutParams(params);

            // Without shareData the texts and picture keep whatever the layout or an earlier bind
            // left there.
            if (ValidationUtils.isNotNull(shareData)) {
                holder.tvShareTitle.setText(shareData.getTitle());
                holder.tvSubTitle.setText(shareData.getSubTitle());
                ImageLoader.getInstance().displayUrl(context, holder.ivPic, shareData.getPic());
                List<String> left = shareData.getLeft();
                // Left texts are applied only with exactly 3 entries; a list of 2 or 4 leaves the
                // old texts.
                if (left.size() == 3) {
                    holder.tvLeft1.setText(left.get(0));
                    holder.tvLeft2.setText(left.get(1));
                    holder.tvLeft3.setText(left.get(2));
                }
                List<String> right = shareData.getRight();
                // With exactly 3 right entries the money line is hidden. With at least 4 entries,
                // index 2 fills the money line and index 3 fills the third line. Otherwise the old
                // texts remain.
                if (right.size() == 3) {
                    holder.tvRight1.setText(right.get(0));
                    holder.tvRight2.setText(right.get(1));
                    holder.tvMoney.setVisibility(View.GONE);
                    holder.tvRight3.setText(right.get(2));
                } else if (right.size() >= 4) {
                    holder.tvRight1.setText(right.get(0));
                    holder.tvRight2.setText(right.get(1));
                    holder.tvMoney.setText(right.get(2));
                    holder.tvMoney.setVisibility(View.VISIBLE);
                    holder.tvRight3.setText(right.get(3));
                }
            }
        } else {
            // Any other position, which is only 1 here, is the rule page.
            ViewHolder2 holder = (ViewHolder2) viewHolder;
            // The rule text stays empty until shareData has been set.
            holder.tvContent.setText(ValidationUtils.isNotNull(shareData) ? shareData.getRuleDesc() : null);

            holder.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns the pager to the share panel at position 0.
                    viewPager.setCurrentItem(0);
                }
            });

            holder.ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.dismiss();
                }
            });
        }
    }

    /**
     * Close handler for page 0, attached as a method reference; it dismisses the popup just as
     * page 1's close icon does.
     */
    private void onCancelClick(View view) {
        callback.dismiss();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        // The argument named pos receives the view type from getItemViewType: 1 gives a
        // ViewHolder1 from dialog_yinsi, and any other value (2 here) gives a ViewHolder2 from
        // item_share_board_image. Passing parent with false applies its layout params without
        // attaching the view.
        if (pos == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_yinsi, parent, false);
            return new ViewHolder1(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_share_board_image, parent, false);
            return new ViewHolder2(view);
        }

    }

    @Override
    public int getItemCount() {
        // The pager always has exactly two pages, whether or not shareData is set.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is view type 1 and every other position is view type 2.
        if (position == 0)
            return 1;
        else
            return 2;
    }

    /**
     * Holds the views of the share panel page; the ViewHolder1_ViewBinding class assigns them by
     * id.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_share_title)
        TextView tvShareTitle;

        @BindView(R.id.tv_sub_title)
        TextView tvSubTitle;

        @BindView(R.id.iv_pic)
        ImageView ivPic;

        @BindView(R.id.ll_content)
        LinearLayout llContent;

        @BindView(R.id.tv_left_1)
        TextView tvLeft1;

        @BindView(R.id.tv_left_2)
        TextView tvLeft2;

        @BindView(R.id.tv_left_3)
        TextView tvLeft3;

        @BindView(R.id.tv_right_1)
        TextView tvRight1;

        @BindView(R.id.tv_right_2)
        TextView tvRight2;

        @BindView(R.id.tv_money)
        TextView tvMoney;

        @BindView(R.id.tv_right_3)
        TextView tvRight3;

        @BindView(R.id.rl_share)
        RecyclerView rlShare;

        @BindView(R.id.iv_cancel)
        ImageView ivCancel;

        @BindView(R.id.tv_desc)
        TextView tvRuleDesc;

        public ViewHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the views of the rule page: the rule text, the close icon and the cancel text that
     * goes back to the panel.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView tvContent;

        @BindView(R.id.iv_cancel)
        ImageView ivCancel;

        @BindView(R.id.tv_cancel)
        TextView tvCancel;

        public ViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
