/*
 * Shows brand cards in a RecyclerView, each sized from the screen width and opening BrandActivity
 * for its brand when tapped. The constructor computes one card size. setBrands copies data into
 * the adapter's own list and refreshes it. onCreateViewHolder inflates item_concern_brand for
 * ButterKnife to bind. onBindViewHolder applies the size and margins, loads the background and
 * logo, sets the texts and installs the click handler.
 */
package com.calrino.calrino.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.CircleImageView;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.module.goods.activity.BrandActivity;
import com.calrino.calrino.network.bean.BrandBean;

import java.util.ArrayList;
import java.util.List;

public class ConcernBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private final int itemWidth;
    private final int itemHeight;

    /**
     * Private and changed only by setBrands, which clears and refills it but never replaces the
     * list object.
     */
    private List<BrandBean> brands = new ArrayList<>();

    public ConcernBrandAdapter(Context context, int screenWidth) {
        this.context = context;

        // Card width is the screen width minus 24dp, matching the 12dp left and right margins set
        // in onBindViewHolder; a 1080px screen at density 3 gives 1080 − 72 = 1008px.
        itemWidth = (int) NumberMath.subtractIntsToFloat(screenWidth, UiUtils.dipToPx(context, 24.0F));
        int cardWidth = UiUtils.dipToPx(context, 252.0F);
        int cardHeight = UiUtils.dipToPx(context, 351.0F);
        // 比例
        double aspectRatio = NumberMath.divideInts(cardWidth, cardHeight);
        // Height is the width times 252/351; at density 3 that is 1008 × 756/1053 ≈ 1008 × 0.718,
        // truncated by the int cast to 723px.
        itemHeight = (int) NumberMath.multiplyDoubles(itemWidth, aspectRatio);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only CommentImageHolder; another view
        // type would need getItemViewType and a branch here.
        CommentImageHolder commentImageHolder = (CommentImageHolder) holder;

        BrandBean brandBean = brands.get(position);

        // These casts require ivBrandBg and rlBg to sit in a ConstraintLayout and csRoot in a
        // LinearLayout in item_concern_brand, otherwise binding throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) commentImageHolder.ivBrandBg.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        commentImageHolder.ivBrandBg.setLayoutParams(layoutParams);

        {
            ConstraintLayout.LayoutParams layoutParamsRl = (ConstraintLayout.LayoutParams) commentImageHolder.rlBg.getLayoutParams();
            layoutParamsRl.width = itemWidth;
            layoutParamsRl.height = itemHeight;
            commentImageHolder.rlBg.setLayoutParams(layoutParamsRl);
        }

        {
            LinearLayout.LayoutParams layoutParamsCs = (LinearLayout.LayoutParams) commentImageHolder.csRoot.getLayoutParams();
            layoutParamsCs.width = itemWidth;
            // 每项上间距为 12，最后一项下间距为 12，其他下间距为 0
            layoutParamsCs.leftMargin = UiUtils.dipToPx(context, 12.0F);
            layoutParamsCs.rightMargin = UiUtils.dipToPx(context, 12.0F);
            layoutParamsCs.topMargin = UiUtils.dipToPx(context, 12.0F);
            // The else branch resets the margin because holders are recycled: one last bound as
            // the final row would otherwise keep its 12dp bottom margin. With three brands, only
            // position 2 gets it.
            if (position == brands.size() - 1) {
                layoutParamsCs.bottomMargin = UiUtils.dipToPx(context, 12.0F);
            } else {
                layoutParamsCs.bottomMargin = UiUtils.dipToPx(context, 0.0F);
            }
            commentImageHolder.csRoot.setLayoutParams(layoutParamsCs);
        }

        ImageLoader.getInstance().displayAllRounded(context, commentImageHolder.ivBrandBg, brandBean.getBackground(),
                12);

        ImageLoader.getInstance().displayWithPlaceholder(context, commentImageHolder.ivBrandLogo,
                brandBean.getBrandLogo(),
                R.mipmap.ic_brand_default);

        commentImageHolder.tvBrandNameBg.setText(brandBean.getBrandName());
        commentImageHolder.tvBrandName.setText(brandBean.getBrandName());
        commentImageHolder.tvBrandSlogan.setText(brandBean.getSlogan());

        // Set on every bind so a recycled holder's listener uses the brand now at this position,
        // not the one it showed before.
        commentImageHolder.csRoot.setOnClickListener(v -> onBrandClick(brandBean, v));
    }

    private void onBrandClick(BrandBean brandBean, View v) {
        BrandActivity.startActivity(context, brandBean.getBrandId());
    }

    public void setBrands(List<BrandBean> brands) {
        // Copies into the adapter's own list, so later changes to the caller's list don't show
        // until setBrands runs again; input that ValidationUtils.isNotEmptyList rejects leaves the
        // adapter empty.
        this.brands.clear();
        if (ValidationUtils.isNotEmptyList(brands)) {
            this.brands.addAll(brands);
        }
        // Marks every row as changed, so visible rows are rebound and the bottom margin moves to
        // the new last item.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null parent the item root's layout_ attributes from XML are dropped; the sizes
        // that matter are set in onBindViewHolder.
        View view = LayoutInflater.from(context).inflate(R.layout.item_concern_brand, null);
        return new CommentImageHolder(view);
    }

    public class CommentImageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dcv_message_list_fragment_robot_evaluator)
        ConstraintLayout csRoot;
        @BindView(R.id.iv_camera_flash)
        ImageView ivBrandBg;
        @BindView(R.id.rl_megvii_idcard_cn_back_h)
        RelativeLayout rlBg;
        @BindView(R.id.iv_camera_result_ok)
        CircleImageView ivBrandLogo;
        @BindView(R.id.tv_card_type)
        TextView tvBrandName;
        @BindView(R.id.tv_card_type_tip2)
        TextView tvBrandSlogan;
        @BindView(R.id.tv_card_type_tip1)
        TextView tvBrandNameBg;

        public CommentImageHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
