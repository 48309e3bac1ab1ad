package com.calrino.calrino.module.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrino.calrino.R;
import com.calrino.calrino.module.goods.activity.BrandActivity;
import com.calrino.calrino.network.bean.BrandListData;
import com.calrino.calrino.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Brand A-Z list: the brands in the order given, with a letter row before the first brand of
 * each letter (pinyin). Rows and brand indexes are mapped both ways for the side letter bar.
 */
public class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_LETTER = 0;
    private static final int TYPE_BRAND = 1;

    private Context context;
    private List<BrandListData.DataBean> brands = new ArrayList<>();
    /**
     * Brand index of each row; a letter row holds the index of the brand that follows it.
     */
    private List<Integer> rowIndexes = new ArrayList<>();
    /**
     * Parallel to rowIndexes. true marks a letter row.
     */
    private List<Boolean> letterRows = new ArrayList<>();

    public BrandAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<BrandListData.DataBean> data) {
        brands.clear();
        rowIndexes.clear();
        letterRows.clear();
        if (data != null) {
            brands.addAll(data);
        }
        String letter = null;
        for (int i = 0; i < brands.size(); i++) {
            String pinyin = brands.get(i).getPinyin();
            // A letter row opens the list and comes before each brand whose whole pinyin differs
            // from the last group's, with null as its own group. For example, pinyins A, A, B give
            // the rows: letter, 0, 1, letter, 2.
            if (i == 0 || (pinyin == null ? letter != null : !pinyin.equals(letter))) {
                rowIndexes.add(i);
                letterRows.add(true);
                letter = pinyin;
            }
            rowIndexes.add(i);
            letterRows.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Index in the brand list of the brand shown at (or right after) this row.
     */
    public int getIndexForPosition(int position) {
        // With no rows, every position maps to brand 0.
        if (rowIndexes.isEmpty()) {
            return 0;
        }
        // Out-of-range positions are clamped to the first or last row.
        return rowIndexes.get(Math.max(0, Math.min(position, rowIndexes.size() - 1)));
    }

    /**
     * Row of this brand; for the first brand of a letter, the row of its letter.
     */
    public int getPositionForIndex(int index) {
        // indexOf hits a letter row first because it carries the same index. An unknown index
        // gives -1.
        return rowIndexes.indexOf(index);
    }

    @Override
    public int getItemCount() {
        return rowIndexes.size();
    }

    @Override
    public int getItemViewType(int position) {
        return letterRows.get(position) ? TYPE_LETTER : TYPE_BRAND;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_LETTER ? R.layout.item_brand_letter : R.layout.item_brand;
        // Inflated without a parent, so the layout params are set here to fill the width.
        View view = View.inflate(parent.getContext(), layout, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A letter row shows the pinyin of the brand that follows it.
        BrandListData.DataBean brand = brands.get(rowIndexes.get(position));
        if (letterRows.get(position)) {
            ((TextView) holder.itemView.findViewById(R.id.tv_brand_letter)).setText(brand.getPinyin());
            return;
        }
        ImageView logo = holder.itemView.findViewById(R.id.iv_brand_logo);
        ImageLoader.getInstance().displayUrl(context, logo, brand.getBrandLogo());
        ((TextView) holder.itemView.findViewById(R.id.tv_brand_name)).setText(brand.getBrandName());
        holder.itemView.setOnClickListener(v -> BrandActivity.startActivity(context, brand.getBrandId()));
    }
}
