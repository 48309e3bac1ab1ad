/*
 * Feeds a ViewPager with image pages that repeat the URL list in a cycle. The pager reports a
 * fixed number of pages. Each page inflates a layout, loads the URL at its position modulo the
 * list size into the layout's image view, and is added to the container. A destroyed page's view
 * is removed from the container again.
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

public class BannerPagerAdapter extends PagerAdapter {

    private List<String> imageUrls;
    private Context context;

    public BannerPagerAdapter(List<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A fixed count instead of the list size lets the user swipe far in either direction; with
        // 3 URLs, page 7 shows URL 7 % 3 = 1.
        return 3000;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object returned by instantiateItem is the page view itself, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false because the view is added to the container explicitly
        // below and then returned as the page key.
        View view = LayoutInflater.from(context).inflate(R.layout.goods_detail_remark_images, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
        loadImage(imageUrls.get(position % imageUrls.size()), imageView);
        container.addView(view);
        return view;
    }

    /**
     * 加载图片
     */
    private void loadImage(String message, ImageView imageView) {
        // Delegates to the shared ImageLoader instance, passing this adapter's context along with
        // the target view and URL.
        ImageLoader.getInstance().displayUrl(context, imageView, message);
    }
}
