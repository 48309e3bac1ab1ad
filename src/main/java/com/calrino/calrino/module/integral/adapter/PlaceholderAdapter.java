/*
 * Fills a RecyclerView with copies of the item_integral_mall layout and binds no data to them, so
 * the list shows only empty goods cells. Holders come only from onCreateViewHolder.
 * ButterKnife.bind in the holder has no annotated fields to fill.
 */
package com.calrino.calrino.module.integral.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.calrino.calrino.R;

import java.util.ArrayList;

public class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   public PlaceholderAdapter(Context context) {
      new ArrayList<>();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The layout is inflated without a parent, so the root's layout_ attributes from the XML are
      // not resolved against the RecyclerView.
      View view = View.inflate(parent.getContext(), R.layout.item_integral_mall, null);
      return new PlaceholderHolder(view);
   }


   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

   }

   // Always shows a fixed number of placeholder items
   @Override
   public int getItemCount() {
      return 6;
   }

   /**
    * A holder with no fields. It only keeps the inflated placeholder view.
    */
   public class PlaceholderHolder extends RecyclerView.ViewHolder {

      public PlaceholderHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }
   }
}
