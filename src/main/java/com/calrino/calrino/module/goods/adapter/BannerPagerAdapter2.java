/*
 * Pages through a list of image URLs, one page per URL, in an androidx PagerAdapter.
 * instantiateItem inflates a banner item, adds it to the container and returns it as the page key.
 * destroyItem removes that same view again. The progress view found in the item is hidden and then
 * handed to ImageLoader along with the image URL.
 */
package com.calrino.calrino.module.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ImageLoader;

import java.util.List;

public class BannerPagerAdapter2 extends PagerAdapter {

    private List<String> images;
    private Context context;

    public BannerPagerAdapter2(List<String> images, Context context) {
        this.images = images;
        this.context = context;
    }


    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page key is the inflated view itself, so identity comparison is enough to match a
        // key to its view.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = LayoutInflater.from(context).inflate(
                R.layout.home_banner_item, container, false);
        ImageView imageView = (ImageView) v.findViewById(R.id.image_banner);
        View progressBar = v.findViewById(R.id.pb_progress);
        // With getCount equal to images.size(), positions run from 0 to size-1, so the modulo
        // leaves the position unchanged; for example, position 2 with 3 images gives 2.
        int faceImgId = position % images.size();
        loadBannerImage(images.get(faceImgId), imageView, progressBar);
        container.addView(v);
        return v;
    }

    private void loadBannerImage(final String imageUrl, ImageView imageView, View progressBar) {
        // The progress view is hidden before the load starts and is passed to displayBitmapFitted
        // as well.
        progressBar.setVisibility(View.GONE);
        ImageLoader.getInstance().displayBitmapFitted(context, imageView, imageUrl,progressBar);
    }
}
