/*
 * Feeds a ViewPager with banner pages, each one a freshly inflated view whose image is loaded
 * through ImageLoader. With more than one banner it reports 3000 pages and maps each position back
 * onto the list by remainder, so swiping runs through the banners over and over. The page object
 * is the view itself: instantiateItem adds it to the container and destroyItem removes it.
 */
package com.calrino.calrino.module.mine.adapter;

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
import com.calrino.calrino.network.bean.MembershipCenterBannerListBean;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    /**
     * Held by reference, not copied. getCount reads its size on every call.
     */
    private List<MembershipCenterBannerListBean.DataBean> banners;
    private Context context;

    public BannerPagerAdapter(List<MembershipCenterBannerListBean.DataBean> banners, Context context) {
        this.banners = banners;
        this.context = context;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view as the page key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public int getCount() {
        // A single banner does not loop. An empty list reports no pages, so instantiateItem
        // is never asked for one.
        if (banners.size() <= 1) {
            return banners.size();
        } else {
            return 3000;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.pager_banner, container, false);
        ImageView mIvBanner = (ImageView) view.findViewById(R.id.iv_banner);
        // This remainder turns the large page count back into a list index. With 3 banners,
        // position 1501 gives 1501 % 3 = 1, so the page shows the second banner.
        int index = position % banners.size();
        MembershipCenterBannerListBean.DataBean dataBean = banners.get(index);
        loadBannerImage(dataBean, mIvBanner);
        // The view must be added here, because PagerAdapter leaves attaching pages to
        // instantiateItem.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private void loadBannerImage(MembershipCenterBannerListBean.DataBean bean, ImageView imageView) {
        // dontAnimate shows the image without a fade. DiskCacheStrategy.DATA caches the downloaded
        // source data, so revisiting a looped page decodes it again without fetching it again.
        ImageLoader.getInstance().displayWithOptions(context, imageView, bean.getPictureUrl(), new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.DATA));
    }
}
