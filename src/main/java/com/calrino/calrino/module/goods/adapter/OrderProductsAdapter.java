/*
 * Shows at most four product thumbnails of an order in a BaseAdapter list or grid. setItems
 * replaces the list and notifies the view. Each cell reuses a ViewHolder kept in the view's tag.
 * Every cell repeats the total item count, and the fourth cell also shows an overlay.
 */
package com.calrino.calrino.module.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrino.calrino.R;
import com.calrino.calrino.network.bean.OrderListItem;
import com.calrino.calrino.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class OrderProductsAdapter extends BaseAdapter {

    private List<OrderListItem> items = new ArrayList<>();

    private Context context;


    public OrderProductsAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<OrderListItem> items) {
        // The list is stored by reference, not copied.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Caps the cell count at four: 6 items give 4 cells, and 2 items give 2.
        return items.size()<=4?items.size():4;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item_holder_product, parent, false);
            holder = new ViewHolder();
            holder.image = convertView.findViewById(R.id.iv_product);
            holder.countText = convertView.findViewById(R.id.tv_productNum);
            holder.overlay = convertView.findViewById(R.id.overlay);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Position 3 is the last possible cell. The overlay is hidden on every other position so a
        // recycled view does not keep it.
        if(position==3){
            holder.overlay.setVisibility(View.VISIBLE);
        }else {
            holder.overlay.setVisibility(View.INVISIBLE);
        }
        // Uses the full list size, not the capped count, so with 6 items every cell reads 6.
        holder.countText.setText("共"+items.size()+"件商品");
        String productImg = items.get(position).getProductImg();
        ImageLoader.getInstance().displayUrl(context,holder.image,productImg);
        return convertView;
    }

    class ViewHolder{
        ImageView image;
        TextView countText;
        LinearLayout overlay;
    }
}
