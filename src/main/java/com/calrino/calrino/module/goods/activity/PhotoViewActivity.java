/*
 * Shows a list of image URLs as a paged banner with a position title. startActivity copies the
 * URLs and the start position into the Intent, initData builds the adapter and the banner from
 * them, and each page selection rewrites the title as current/total through updateTitle. The back
 * icon closes the screen.
 */
package com.calrino.calrino.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.components.view.CommonBanner;
import com.calrino.calrino.module.goods.adapter.BannerPagerAdapter2;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewActivity extends BaseActivity {

    @BindView(R.id.banner)
    CommonBanner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private BannerPagerAdapter2 adapter;
    private int pageCount;

    /**
     * Intent string-list extras require an ArrayList, so the URLs are copied into one. A null urls
     * list throws in addAll.
     */
    public static void startActivity(Context context, List<String> urls, int pos) {
        ArrayList<String> newUrls = new ArrayList<>(16);
        newUrls.addAll(urls);
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putStringArrayListExtra("url", newUrls);
        intent.putExtra("position", pos);
        context.startActivity(intent);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {

    }

    @Override
    public void attachView() {

    }


    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .navigationBarColor(R.color.light_black)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initData() {
        List<String> newUrls = getIntent().getStringArrayListExtra("url");
        int pos = getIntent().getIntExtra("position", 0);
        // pageCount must be set before the first title is formatted, and every later
        // formatPageTitle call reads it. The url extra must be present, because its size is read
        // here.
        pageCount = newUrls.size();
        tvTitle.setText(formatPageTitle(0));
        // Once created, the adapter is kept, so a repeated initData reuses it with the URL list it
        // was first built from.
        if (ValidationUtils.isNull(adapter)) {
            adapter = new BannerPagerAdapter2(newUrls, this);
        }
        banner.setAdapter(adapter)
                .inflateLayout(1)
                .setPageCount(pageCount)
                .setPageSpacing(10, 0)
                .showBanner()
                .setOnPageSelectedListener(this::updateTitle);

        // The requested start index is applied only after the banner is set up and the listener
        // attached. The title set above shows the first page.
        banner.onPageSelected(pos);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // The switch runs only when ClickThrottle.allowClick accepts this view id.
        if (ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                default:
            }
        }
    }

    private void updateTitle(int pos) {
        tvTitle.setText(formatPageTitle(pos));
    }

    private String formatPageTitle(int pos) {
        // The numeric addition happens before the string concatenation. For example, pos 2 with
        // pageCount 5 gives "3/5", not "21/5".
        return pos + 1 + "/" + pageCount;
    }
}
