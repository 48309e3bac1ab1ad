/*
 * Renders navigation categories as title items and highlights one selected position with a colour
 * and a rounded indicator view. setData copies the categories in, and onBindViewHolder styles each
 * item from currentPosition, currentColor and style. A click on an item reports the position to
 * the listener, moves the selection and rebinds every item. setSelectedIndex lets the host move
 * the selection without a click.
 */
package com.calrino.calrino.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.network.bean.NavigationDataBean;

import java.util.ArrayList;
import java.util.List;

public class ThemeTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private OnTitleItemClickListener onTitleItemClickListener;

    /**
     * Owned list of categories. setData clears it and adds the caller's items, so later changes to
     * the caller's list do not reach it.
     */
    private List<NavigationDataBean> mNavigationBean = new ArrayList<>(16);

    /**
     * Highlight colour used when the constructor gets an empty colour string. Any replacement must
     * be a string Color.parseColor accepts, or the constructor throws IllegalArgumentException.
     */
    private String currentColor = "#6099F0";

    private int currentPosition;

    /**
     * One drawable is shared by the indicator view of every item, so all indicators draw with the
     * same 12dp corners and colour.
     */
    private GradientDrawable background = new GradientDrawable();

    /**
     * Only the values 2 and 3 change anything here: they alter how unselected items at positions 1
     * and 2 are coloured.
     */
    private int style;

    public ThemeTitleAdapter(Context context, int mI, String currentColor, int style) {
        mContext = context;
        currentPosition = mI;
        if (ValidationUtils.isNotEmpty(currentColor)) {
            this.currentColor = currentColor;
        }
        background.setCornerRadius(UiUtils.dipToPx(mContext, 12.0F));
        background.setColor(Color.parseColor(this.currentColor));
        this.style = style;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_theme_title, null);
        return new AddressHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,  final int position) {
        NavigationDataBean bean = mNavigationBean.get(position);
        AddressHolder addressHolder = (AddressHolder) holder;
        // Only the first item shows the leading blank view; every other item hides it.
        addressHolder.vBlank.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        addressHolder.tvTitle.setText(bean.getCateName());

        addressHolder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        addressHolder.tvTitle.setTextSize(Dimension.SP, 16);


        addressHolder.viewItem.setBackground(background);

        // Item 0 and the selected item always use currentColor. Items 1 and 2 also use it unless
        // style is 2 or 3. Every later item uses the theme title colour. For example, with style 2
        // and selection 4, item 1 is the theme title colour and item 4 is currentColor with its
        // indicator shown.
        if (currentPosition == position) {
            addressHolder.tvTitle.setTextColor(Color.parseColor(currentColor));
            addressHolder.viewItem.setVisibility(View.VISIBLE);
        } else {
            if (position == 0){
                addressHolder.tvTitle.setTextColor(Color.parseColor(currentColor));
            } else if (position > 0 && position < 3){
                if (style == 2 || style == 3){
                    addressHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_theme_title));
                }else {
                    addressHolder.tvTitle.setTextColor(Color.parseColor(currentColor));
                }

            } else {
                addressHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_theme_title));
            }
            addressHolder.viewItem.setVisibility(View.GONE);
        }

        // The lambda captures the position given to this bind. setData and selection changes call
        // notifyDataSetChanged, which binds every item again with fresh positions.
        addressHolder.rlTitle.setOnClickListener(v -> onTitleItemClicked(position, v));
    }

    @Override
    public int getItemCount() {
        return mNavigationBean.size();
    }

    private void onTitleItemClicked(int position, View view) {
        // With no listener set, the click is ignored and the selection does not move.
        if (ValidationUtils.isNotNull(onTitleItemClickListener)) {
            onTitleItemClickListener.onTitleItemClick(position);
            currentPosition = position;
            notifyDataSetChanged();
        }
    }

    public void setData(List<NavigationDataBean> navigationBean) {
        mNavigationBean.clear();
        mNavigationBean.addAll(navigationBean);
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        // Rebinds only when the index actually changes, so setting the current index again does
        // nothing.
        if (currentPosition != index) {
            currentPosition = index;
            notifyDataSetChanged();
        }
    }

    public void setOnTitleItemClickListener(OnTitleItemClickListener listener) {
        onTitleItemClickListener = listener;
    }

    public interface OnTitleItemClickListener {
        void onTitleItemClick(int position);
    }

    public class AddressHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_read_agreement)
        TextView tvTitle;

        @BindView(R.id.rl_user_nickname)
        RelativeLayout rlTitle;

        @BindView(R.id.ysf_btn_work_sheet_urge)
        View viewItem;

        @BindView(R.id.wvPopwin)
        View vBlank;

        public AddressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
