/*
 * Shows point records in a RecyclerView, with one item_integral_list row per IntegralDetail.
 * Callers either replace the rows with setData or extend them with appendData, and each call
 * refreshes the whole list. onBindViewHolder reads the record at the given position and writes its
 * amount, remark and formatted time. The type given to the constructor fixes the amount's sign for
 * the adapter's lifetime: 1 shows a plus sign, and any other value shows a minus sign.
 */
package com.calrino.calrino.module.integral.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.network.bean.IntegralListBean;
import com.calrino.calrino.util.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class IntegralListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   private LayoutInflater inflater;
   /**
    * The adapter owns this list. The setters copy element references into it, so later changes to
    * a caller's list do not show until the next call.
    */
   private List<IntegralListBean.IntegralDetail> integralList = new ArrayList<>(16);
   private int type;

   public IntegralListAdapter(Context context, int type) {
      this.type = type;
      inflater = LayoutInflater.from(context);
   }

   /**
    * Replaces all rows, for example when the first page loads. An empty list clears the view.
    */
   public void setData(List<IntegralListBean.IntegralDetail> list) {
      integralList.clear();
      integralList.addAll(list);
      notifyDataSetChanged();
   }

   /**
    * Adds a later page after the existing rows. notifyDataSetChanged rebinds every row, not only
    * the new ones.
    */
   public void appendData(List<IntegralListBean.IntegralDetail> list) {
      integralList.addAll(list);
      notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return integralList.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Every holder comes from onCreateViewHolder, which only builds DescHolder, so this cast
      // always matches.
      DescHolder descHolder = (DescHolder) holder;
      // Example: a record with integralUsed 20 shows "+20" when type is 1 and "-20" for any other
      // type.
      if (type == 1) {
         descHolder.tvIntegralNum.setText("+" + integralList.get(position).getIntegralUsed());
      } else {
         descHolder.tvIntegralNum.setText("-" + integralList.get(position).getIntegralUsed());
      }
      descHolder.tvIntegralSource.setText(integralList.get(position).getRemark());
      descHolder.tvTimeStamp.setText(DateFormatUtil.formatTimestamp(integralList.get(position).getTime()));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new DescHolder(inflater.inflate(R.layout.item_integral_list, parent, false));
   }

   /**
    * An inner holder whose three fields are filled by ButterKnife.bind through the generated
    * DescHolder binding.
    */
   public class DescHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.tv_integral_source)
      TextView tvIntegralSource;
      @BindView(R.id.tv_time_stamp)
      TextView tvTimeStamp;
      @BindView(R.id.tv_integral_num)
      TextView tvIntegralNum;

      public DescHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }
   }
}
