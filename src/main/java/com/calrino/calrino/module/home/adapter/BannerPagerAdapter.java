/*
 * Supplies pages for a looping image banner. It reports a fixed 3000 pages and maps each page
 * position onto the banner list by remainder, so a list of any non-zero size repeats across the
 * pager. Each page is a newly inflated layout. Its image is loaded by one of two ImageLoader
 * calls, chosen by displayType.
 */
package com.calrino.calrino.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calrino.calrino.R;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.network.bean.BannerListItemBean;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private List<BannerListItemBean> banners;
    private Context context;
    private int displayType;

    public BannerPagerAdapter(List<BannerListItemBean> list, Context context, int displayType) {
        this.banners = list;
        this.context = context;
        this.displayType = displayType;
    }


    /**
     * 加载Banner的图片
     *
     * @param imageView imageView
     */
    private void loadBannerImage(BannerListItemBean bean, ImageView imageView) {
        // displayType 0 loads the icon without animation and with DATA disk caching. Any other
        // value, such as the 8 passed by HomeGroupedAdapter, loads it with all corners rounded by
        // 8.
        if (displayType == 0) {
            ImageLoader.getInstance().displayWithOptions(context, imageView, bean.getIcon(),
                    new RequestOptions()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.DATA));
        } else {
            ImageLoader.getInstance().displayAllRounded(context, imageView, bean.getIcon(), 8);
        }
    }

    /**
     * 移除不再显示的页面View
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 这里是去初始化View
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_image_view, container, false);
        ImageView imageView = view.findViewById(R.id.item_image);
        // 页数远大于数据量，按取模循环显示
        if (!banners.isEmpty()) {
            // For example, with 4 banners page 1502 shows banners.get(2), since 1502 % 4 is 2.
            // With an empty list the page is still added, but with no image.
            int newPosition = position % banners.size();
            BannerListItemBean bean = banners.get(newPosition);
            loadBannerImage(bean, imageView);
        }
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // The count stays fixed whatever the list size; the remainder in instantiateItem keeps
        // every page index inside the list.
        return 3000;
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        // instantiateItem returns the page view itself, so the page key matches its view by
        // identity.
        return v == o;
    }
}
