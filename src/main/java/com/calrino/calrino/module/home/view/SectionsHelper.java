/*
 * Lays out a home page section of a special-sale block, two horizontal product rows and three
 * click targets, all found in a BaseViewHolder. The constructor copies the vogue and crazy lists,
 * keeps the sale bean, derives itemWidth and itemHeight from the screen width, and calls bindViews
 * right away. bindViews sizes the two containers; when a sale is present it starts the countdown
 * and loads up to three icons. It also makes the second and third image boxes square, builds one
 * NetRedGoodsAdapter per row and wires the clicks to activity pages. The context is cast to
 * Activity, so it must be one.
 */
package com.calrino.calrino.module.home.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.calrino.calrino.R;
import com.calrino.calrino.components.view.CountDownTimerViewForHome;
import com.calrino.calrino.components.view.MyWebView;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.module.home.adapter.NetRedGoodsAdapter;
import com.calrino.calrino.network.bean.MallIndexActivityGoodsBean;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

public class SectionsHelper {

    private Context context;
    private BaseViewHolder holder;
    /**
     * Overwritten in the constructor before any use.
     */
    private int itemWidth = 100;
    private double itemHeight = 70;

    /**
     * May be null, in which case bindViews skips both the countdown and the icons.
     */
    private MallIndexActivityGoodsBean.DataBean.SpecialSaleBean specialSale;
    /**
     * Copied from the caller's lists, so later adds or removes on those lists do not reach the
     * adapters.
     */
    private List<MallIndexActivityGoodsBean.DataBean.VogueListBean> vogueList = new ArrayList<>();
    private List<MallIndexActivityGoodsBean.DataBean.CrazyListBean> crazyList = new ArrayList<>();

    public SectionsHelper(Context context, BaseViewHolder holder, MallIndexActivityGoodsBean.DataBean.SpecialSaleBean sale, List<MallIndexActivityGoodsBean.DataBean.VogueListBean> vogueList, List<MallIndexActivityGoodsBean.DataBean.CrazyListBean> crazyList) {
        this.context = context;
        this.crazyList.clear();
        this.crazyList.addAll(crazyList);
        this.specialSale = sale;
        this.vogueList.clear();
        this.vogueList.addAll(vogueList);
        this.holder = holder;

        // Usable width is the screen width minus 24 dp; for example, 1080 px at 3 px per dp gives
        // 1008.
        int screenWidth = UiUtils.getScreenWidth((Activity) context) - UiUtils.dipToPx(context, 24);

        // Half of the usable width after 10 dp; in the example, (1008 - 30) / 2 = 489.
        itemWidth = (int) NumberMath.divideInts(screenWidth - UiUtils.dipToPx(context, 10), 2);
        // Takes half of the width after 5 dp and truncates it, subtracts 19 dp, then halves again.
        // In the example, 496 - 57 = 439 and 439 / 2 = 219.5, which is used as 219 for the boxes
        // and adapters.
        itemHeight = NumberMath.divideInts((int) NumberMath.divideInts(screenWidth - UiUtils.dipToPx(context, 5), 2) - (UiUtils.dipToPx(context, 16) + UiUtils.dipToPx(context, 3)), 2);
        bindViews();
    }

    private void bindViews() {
        // 实现等比例变化的要设置高
        LinearLayout topSaleLayout = holder.get(R.id.ll_top_sale_price);
        // 限时抢购
        ConstraintLayout crazyLayout = holder.get(R.id.cl_crazy);
        // Scales 264 by itemWidth / 171; in the example, 489 / 171 × 264 ≈ 755.
        int topImageHeight = NumberMath.multiplyToInt(NumberMath.divideInts(itemWidth, 171), 264);
        LinearLayout.LayoutParams topSaleParams = (LinearLayout.LayoutParams) topSaleLayout.getLayoutParams();
        // Both containers get the larger of that value and 264 dp, so neither drops below 264 dp;
        // in the example, 792 px wins over about 755.
        topSaleParams.height = topImageHeight > UiUtils.dipToPx(context, 264) ? topImageHeight : UiUtils.dipToPx(context, 264);
        topSaleLayout.setLayoutParams(topSaleParams);

        LinearLayout.LayoutParams crazyParams = (LinearLayout.LayoutParams) crazyLayout.getLayoutParams();
        crazyParams.height = topImageHeight > UiUtils.dipToPx(context, 264) ? topImageHeight : UiUtils.dipToPx(context, 264);
        crazyLayout.setLayoutParams(crazyParams);

        //倒计时
        CountDownTimerViewForHome countDownTimerViewForHome = holder.get(R.id.cd_time);
        // A timer is started on every bind while a sale is present.
        if (ValidationUtils.isNotNull(specialSale)) {
            // The countdown is divided by 1000 and truncated to a long before it is passed as
            // text; for example, 90500 becomes "90". setTimeMiao must come before startTimer.
            countDownTimerViewForHome.setTimeMiao(String.valueOf((long) NumberMath.divideInts(specialSale.getCountdown(), 1000)));
            countDownTimerViewForHome.startTimer();
        }

        RelativeLayout rlFirst = holder.get(R.id.rl_first);
        RelativeLayout rlSecond = holder.get(R.id.rl_second);
        RelativeLayout rlThird = holder.get(R.id.rl_third);

        ImageView ivFirst = holder.get(R.id.iv_first);
        ImageView ivSecond = holder.get(R.id.iv_second);
        ImageView ivThird = holder.get(R.id.iv_third);

        // The second and third boxes become squares with itemHeight on each side (219 px in the
        // example), while the first box keeps its layout size.
        ConstraintLayout.LayoutParams secondParams = (ConstraintLayout.LayoutParams) rlSecond.getLayoutParams();
        secondParams.height = (int) itemHeight;
        secondParams.width = (int) itemHeight;
        rlSecond.setLayoutParams(secondParams);

        ConstraintLayout.LayoutParams thirdParams = (ConstraintLayout.LayoutParams) rlThird.getLayoutParams();
        thirdParams.height = (int) itemHeight;
        thirdParams.width = (int) itemHeight;
        rlThird.setLayoutParams(thirdParams);

        if (ValidationUtils.isNotNull(specialSale)) {
            // getProductList must not be null here, since its size is read right away.
            List<MallIndexActivityGoodsBean.DataBean.SpecialSaleBean.ProductListBean> productList = specialSale.getProductList();
            // When there are fewer than three products, the missing slots get an empty URL, so
            // each of the three image views still gets a load call with corner value 2.
            String urlOne = productList.size() > 0 ? productList.get(0).getIcon() : "";
            ImageLoader.getInstance().displayAllRounded(context, ivFirst, urlOne, 2);
            String urlTwo = productList.size() > 1 ? productList.get(1).getIcon() : "";
            ImageLoader.getInstance().displayAllRounded(context, ivSecond, urlTwo, 2);
            String urlThree = productList.size() > 2 ? productList.get(2).getIcon() : "";
            ImageLoader.getInstance().displayAllRounded(context, ivThird, urlThree, 2);
        }

        RecyclerView rvVogue = holder.get(R.id.rv_vogue);
        RecyclerView rvCrazy = holder.get(R.id.rv_crazy);
        // A new adapter is built on every bind and replaces the earlier one; mode 0 pairs with
        // setVogueList here, and mode 1 with setCrazyList below.
        NetRedGoodsAdapter vogueGoodsAdapter = new NetRedGoodsAdapter(context, 0, (int) itemHeight);
        LinearLayoutManager vogueManager = new LinearLayoutManager(context);
        vogueManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvVogue.setLayoutManager(vogueManager);
        // Checking the count stops a repeat bind on the same RecyclerView from stacking a second 3
        // dp gap.
        if (rvVogue.getItemDecorationCount() == 0) {
            rvVogue.addItemDecoration(new FirstItemSpaceDecoration(UiUtils.dipToPx(context, 3))); // 设置间隔
        }
        rvVogue.setAdapter(vogueGoodsAdapter);
        vogueGoodsAdapter.setVogueList(vogueList);

        NetRedGoodsAdapter crazyGoodsAdapter = new NetRedGoodsAdapter(context, 1, (int) itemHeight);
        LinearLayoutManager crazyManager = new LinearLayoutManager(context);
        crazyManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The same guard applies to the crazy row.
        if (rvCrazy.getItemDecorationCount() == 0) {
            rvCrazy.addItemDecoration(new FirstItemSpaceDecoration(UiUtils.dipToPx(context, 3))); // 设置间隔
        }
        rvCrazy.setLayoutManager(crazyManager);
        rvCrazy.setAdapter(crazyGoodsAdapter);
        crazyGoodsAdapter.setCrazyList(crazyList);

        LinearLayout llTopGlory = holder.get(R.id.ll_max_link);
        LinearLayout llBottomCrazy = holder.get(R.id.ll_crazy_link);
        // ll_max_link opens page 1, ll_crazy_link opens page 3, and the whole crazy container
        // opens page 2.
        llTopGlory.setOnClickListener(view -> openFirstLink(view));
        llBottomCrazy.setOnClickListener(view -> openThirdLink(view));
        crazyLayout.setOnClickListener(view -> openSecondLink(view));
    }

    private void openFirstLink(View view) {
        // The URL is built at click time from UrlConfig.activityPageUrl, the page id and a
        // versionShow value read from AppPrefs, so a changed preference applies on the next click.
        MyWebView.startActivity(context, UrlConfig.activityPageUrl + "1" + "&versionShow=" + AppPrefs.isInstalment(context), "");
    }

    private void openThirdLink(View view) {
        MyWebView.startActivity(context, UrlConfig.activityPageUrl + "3" + "&versionShow=" + AppPrefs.isInstalment(context), "");
    }

    private void openSecondLink(View view) {
        MyWebView.startActivity(context, UrlConfig.activityPageUrl + "2" + "&versionShow=" + AppPrefs.isInstalment(context), "");
    }

}
