package com.calrino.calrino.module.home.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.calrino.calrino.R;
import com.calrino.calrino.components.view.MyWebView;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.module.home.adapter.NetRedGoodsAdapter;
import com.calrino.calrino.network.bean.MallIndexActivityGoodsBean;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsSectionHelper {

    private Context context;
    private BaseViewHolder holder;

    /**
     * Overwritten in the constructor before any use.
     */
    private int itemWidth = 100;
    private double itemHeight = 70;

    /**
     * Copied from the caller's lists, so later adds or removes on those lists do not reach the
     * adapters.
     */
    private List<MallIndexActivityGoodsBean.DataBean.VogueListBean> firstList = new ArrayList<>();
    private List<MallIndexActivityGoodsBean.DataBean.VogueListBean> secondList = new ArrayList<>();

    public GoodsSectionHelper(Context context, BaseViewHolder holder, List<MallIndexActivityGoodsBean.DataBean.VogueListBean> firstList, List<MallIndexActivityGoodsBean.DataBean.VogueListBean> secondList) {
        this.context = context;
        this.firstList.clear();
        this.firstList.addAll(firstList);
        this.secondList.clear();
        this.secondList.addAll(secondList);
        this.holder = holder;
        // Usable width is the screen width minus 24 dp; for example, 1080 px at 3 px per dp gives
        // 1080 - 72 = 1008.
        int screenWidth = UiUtils.getScreenWidth((Activity) context) - UiUtils.dipToPx(context, 24);
        // Half of the usable width after 10 dp; in the example, (1008 - 30) / 2 = 489.
        itemWidth = (int) NumberMath.divideInts(screenWidth - UiUtils.dipToPx(context, 10), 2);

        // Takes half of the width after 5 dp and truncates it, subtracts 16 dp + 3 dp, then halves
        // again. In the example, (1008 - 15) / 2 = 496.5, which becomes 496; 496 - 57 = 439; and
        // 439 / 2 = 219.5, which reaches the adapters as 219.
        itemHeight = NumberMath.divideInts((int) NumberMath.divideInts(screenWidth - UiUtils.dipToPx(context, 5), 2) - (UiUtils.dipToPx(context, 16) + UiUtils.dipToPx(context, 3)), 2);
        bindViews();
    }

    private void bindViews() {
        // 实现等比例变化的要设置高
        RelativeLayout rightTopLayout = holder.get(R.id.rl_top);
        LinearLayout rightBottomLayout = holder.get(R.id.ll_bottom);
        // Scales 250 by itemWidth / 171; in the example, 489 / 171 × 250 ≈ 714.9, turned into an
        // int by NumberMath.multiplyToInt.
        int topImageHeight = NumberMath.multiplyToInt(NumberMath.divideInts(itemWidth, 171), 250);
        LinearLayout.LayoutParams rightTopParams = (LinearLayout.LayoutParams) rightTopLayout.getLayoutParams();
        // Both containers get the larger of that value and 250 dp, so neither drops below 250 dp;
        // in the example, 750 px wins over about 714.
        rightTopParams.height = topImageHeight > UiUtils.dipToPx(context, 250) ? topImageHeight : UiUtils.dipToPx(context, 250);
        rightTopLayout.setLayoutParams(rightTopParams);
        LinearLayout.LayoutParams rightBottomParams = (LinearLayout.LayoutParams) rightBottomLayout.getLayoutParams();
        rightBottomParams.height = topImageHeight > UiUtils.dipToPx(context, 250) ? topImageHeight : UiUtils.dipToPx(context, 250);
        rightBottomLayout.setLayoutParams(rightBottomParams);

        RecyclerView rvTop = holder.get(R.id.rv_top);
        RecyclerView rvBottom = holder.get(R.id.rv_bottom);
        // A new adapter is built on every bind and replaces the one the RecyclerView held; mode 2
        // pairs with setBannerVogueList here, and mode 3 with setOtherVogueList below.
        NetRedGoodsAdapter topGoodsAdapter = new NetRedGoodsAdapter(context, 2, (int) itemHeight);
        LinearLayoutManager topManager = new LinearLayoutManager(context);
        topManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTop.setLayoutManager(topManager);
        // Checking the count stops a repeat bind on the same RecyclerView from stacking a second 3
        // dp gap.
        if (rvTop.getItemDecorationCount() == 0) {
            rvTop.addItemDecoration(new FirstItemSpaceDecoration(UiUtils.dipToPx(context, 3))); // 设置间隔
        }
        rvTop.setAdapter(topGoodsAdapter);
        topGoodsAdapter.setBannerVogueList(firstList);

        NetRedGoodsAdapter bottomGoodsAdapter = new NetRedGoodsAdapter(context, 3, (int) itemHeight);
        LinearLayoutManager bottomManager = new LinearLayoutManager(context);
        bottomManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        if (rvBottom.getItemDecorationCount() == 0) {
            rvBottom.addItemDecoration(new FirstItemSpaceDecoration(UiUtils.dipToPx(context, 3))); // 设置间隔
        }
        rvBottom.setLayoutManager(bottomManager);
        rvBottom.setAdapter(bottomGoodsAdapter);
        bottomGoodsAdapter.setOtherVogueList(secondList);

        LinearLayout llTopLink = holder.get(R.id.ll_top_link);
        LinearLayout llBottomLink = holder.get(R.id.ll_bottom_link);
        // The top link opens activity page 5 and the bottom link opens page 4.
        llTopLink.setOnClickListener(view -> openFirstLink(view));
        llBottomLink.setOnClickListener(view -> openSecondLink(view));
    }


    private void openFirstLink(View view) {
        // The URL is built at click time from UrlConfig.activityPageUrl, the page id and a
        // versionShow value read from AppPrefs, so a changed preference applies on the next click.
        MyWebView.startActivity(context, UrlConfig.activityPageUrl + "5" + "&versionShow=" + AppPrefs.isInstalment(context), "");
    }

    private void openSecondLink(View view) {
        MyWebView.startActivity(context, UrlConfig.activityPageUrl + "4" + "&versionShow=" + AppPrefs.isInstalment(context), "");
    }
}
