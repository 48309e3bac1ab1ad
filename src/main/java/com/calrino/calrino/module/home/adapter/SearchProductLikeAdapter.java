/*
 * Lists search keyword suggestions and reports a tapped one to a single OnItemClickListener.
 * replaceItems and clearItems swap the contents of mData and redraw the whole list. Each row shows
 * getKeyWord; on tap, it passes the keyword, brand id and category id to the listener.
 */
package com.calrino.calrino.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.network.bean.SearchLikeListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchProductLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;

    private List<SearchLikeListBean.DataBean> mData = new ArrayList<>(16);
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        /**
         * Receives -1 for any brand or category id that the entry lacks.
         */
        void onItemClick(String searchContent, int brandId, int secondCategoryId);
    }

    public SearchProductLikeAdapter(Context context) {
        mContext = context;
    }

    public void clearItems() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * products must be non-null because addAll throws on null; its entries are copied into the
     * adapter's own list.
     */
    public void replaceItems(List<SearchLikeListBean.DataBean> products) {
        mData.clear();
        mData.addAll(products);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SearchLikeListBean.DataBean product = mData.get(position);

        SearchLikeHolder searchLikeHolder = (SearchLikeHolder) holder;
        searchLikeHolder.tvProductName.setText(product.getKeyWord());

        // product is captured on each bind, so a recycled row reports the entry it currently
        // shows.
        searchLikeHolder.llRoot.setOnClickListener((view -> onProductClick(product, view)));
    }

    private void onProductClick(SearchLikeListBean.DataBean dataBean, View view) {
        // setOnItemClickListener must run before any tap, since listener is called without a
        // check. For example, a null brandId and a categoryId of 12 give onItemClick(keyword, -1,
        // 12).
        listener.onItemClick(dataBean.getKeyWord(), ValidationUtils.isNull(dataBean.getBrandId()) ? -1: dataBean.getBrandId(), ValidationUtils.isNull(dataBean.getCategoryId()) ? -1: dataBean.getCategoryId());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the root's layout params and
        // leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_search_product_like, parent, false);
        return new SearchLikeHolder(view);
    }

    public class SearchLikeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        public SearchLikeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
