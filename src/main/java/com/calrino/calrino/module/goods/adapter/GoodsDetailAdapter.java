/*
 * Lays out a product detail screen as ten fixed groups in a GroupedRecyclerViewAdapter. Groups 0
 * to 8 each hold a single child: banner, price, membership price, delivery, comments, brand, HTML
 * detail, spacer and related goods. Group 9 holds one child per entry of productItems and is the
 * only group with a header and footer. Each setter stores its data in a field and calls
 * notifyChildrenChanged on the group whose index is the matching TYPE constant minus one.
 * onBindChildViewHolder then dispatches on getChildViewType and fills the views from those shared
 * fields, returning early where data is still missing. Clicks either start other activities or
 * call the GoodsDetailListener given to setListener.
 */
package com.calrino.calrino.module.goods.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.calrino.calrino.R;
import com.calrino.calrino.components.view.CommonBanner;
import com.calrino.calrino.components.view.sku.bean.Sku;
import com.calrino.calrino.util.ActivityStack;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.BannerJumper;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.module.goods.activity.GoodsClassifyActivity;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.module.goods.view.CountDownTimerViewForGood;
import com.calrino.calrino.module.home.activity.SearchResultActivity;
import com.calrino.calrino.module.home.view.RightSpaceDecoration;
import com.calrino.calrino.module.login.activity.RegisterActivity;
import com.calrino.calrino.module.mine.activity.AddressActivity;
import com.calrino.calrino.module.mine.activity.AddressAddActivity;
import com.calrino.calrino.module.mine.activity.MemberCenterActivity;
import com.calrino.calrino.network.bean.Address;
import com.calrino.calrino.network.bean.CommentListBean;
import com.calrino.calrino.network.bean.ProductDetail;
import com.calrino.calrino.network.bean.ProductListBean;
import com.calrino.calrino.network.bean.WhichBrandProductData;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailAdapter extends GroupedRecyclerViewAdapter {

    /**
     * View type ids. For types 1 to 9 the value is the group index plus one, and the setters
     * depend on this when they call notifyChildrenChanged(TYPE_X - 1). TYPE_NONE falls through to
     * the empty layout in getChildLayout.
     */
    private static int TYPE_BANNER = 1;
    private static int TYPE_PRICE = 2;
    private static int TYPE_MEMBERSHIP = 3;
    private static int TYPE_DELIVERY = 4;
    private static int TYPE_COMMENTS = 5;
    private static int TYPE_BRAND = 6;
    private static int TYPE_DETAIL = 7;
    private static int TYPE_SPACER = 8;
    private static int TYPE_ABOUT_GOODS = 9;
    private static int TYPE_PRODUCT = 10;
    private static int TYPE_NONE = -1;


    private Context context;

    private List<String> bannerImages;
    private BannerPagerAdapter bannerAdapter;
    private GoodsDetailListener listener;
    private List<CommentListBean> comments;
    private EvaluateAdapter evaluateAdapter;
    private BrandProductAdapter brandProductAdapter;
    private AboutGoodsAdapter aboutGoodsAdapter;

    /**
     * Starts at -1, a value the membership bind skips. setMembershipStatus changes it without
     * notifying, so a new value appears only the next time group 2 is bound.
     */
    private int membershipStatus = -1;
    private String shippingText;
    private Address.DataBean.ListBean address;

    private ProductDetail.DataBean productDetail;
    private Sku sku;
    private WhichBrandProductData.DataBean brandData;
    private List<ProductListBean> aboutGoods;
    private List<ProductListBean> productItems;
    /**
     * Pixel height of each product cell in group 9, computed once in the constructor.
     */
    private int itemHeight;

    private String soldCount;
    private String praiseRate;

    /**
     * Holds the RichText returned by the most recent bind of the detail group.
     */
    public RichText richText;

    public GoodsDetailAdapter(Context context) {
        super(context);
        this.context = context;
        bannerImages = new ArrayList<>();

        evaluateAdapter = new EvaluateAdapter(this.context);
        aboutGoods = new ArrayList<>();
        productItems = new ArrayList<>();
        // Half of the screen width minus 30dp. For example, a 1080 px screen at density 3 gives
        // 30dp = 90 px, so (1080 - 90) / 2 = 495. The cast requires the context to be a
        // GoodsDetailActivity, or a ClassCastException is thrown.
        itemHeight = (int) NumberMath.divideInts((UiUtils.getScreenWidth(((GoodsDetailActivity)this.context)) - UiUtils.dipToPx(this.context, 30f)),2);
    }

    /**
     * Relies on setListener having been called before the price row can be clicked.
     */
    private void onServiceStandardClick(View view) {
        listener.setServiceIntroduceClick();
    }

    private void onSkuSelectClick(View view) {
        listener.setOnSkuSelectClick();
    }

    /**
     * Does nothing unless BannerJumper.requireLogin passes. If the address row already shows text,
     * the address list opens; otherwise the add-address screen opens.
     */
    private void onAddressClick(TextView goodAddress, View view) {
        if (BannerJumper.requireLogin(context)) {
            if(ValidationUtils.isNotEmpty(goodAddress.getText().toString())){
                AddressActivity.startActivity(context, true);
            }else {
                AddressAddActivity.startActivity(context, true, false, null);
            }
        }

    }

    /**
     * brandData is read when the click happens, so it reflects the latest setBrandData call.
     */
    private void onBrandClick(String brandName, View view){
        SearchResultActivity.startActivity(context, brandName, brandData.getBrandId(),
                "", -1, "goods");
    }

    private void onServiceIntroduceClick(View view) {
        listener.setServiceIntroduceClick();
    }

    /**
     * Builds a string of category ids, each followed by a semicolon: [12, 34] becomes "12;34;",
     * and an empty or null list gives "". Without productDetail the click does nothing.
     */
    private void onCategoryClick(View view) {
        if(ValidationUtils.isNotNull(productDetail)){
            List<?> categorys = productDetail.getCategoryIdList();
            String categoryIds = "";
            if(ValidationUtils.isNotEmptyList(categorys)) {
                for (int i = 0; i < categorys.size(); i++) {
                    categoryIds += categorys.get(i) + ";";
                }
            }

            SearchResultActivity.startActivity(context, productDetail.getCategoryName(), -1,
                    categoryIds, productDetail.getCategoryId(), "goods");
        }

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // Only group 9 has a header (see hasHeader), so this sets the title above the product
        // grid.
        TextView textView = holder.get(R.id.tv_title);
        textView.setText("逛了又逛");
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    private void onProductClick(ProductListBean productListBean, View view) {
        GoodsDetailActivity.startActivity(context, productListBean.getProductSn());
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

        // Every branch recomputes the type from the group. TYPE_SPACER and TYPE_NONE bind nothing.
        if(getChildViewType(groupPosition, childPosition) == TYPE_BANNER) {
            CommonBanner commonBanner = ((CommonBanner)holder.get(R.id.commonBanner));
            FrameLayout.LayoutParams bannerParam = (FrameLayout.LayoutParams) commonBanner.getLayoutParams();
            // The banner height is set to the full screen width on every bind, before the image
            // check.
            bannerParam.height = UiUtils.getScreenWidth(((GoodsDetailActivity)context));
            commonBanner.setLayoutParams(bannerParam);
            // Without images the banner is only sized. setProductDetail adds pictures later and
            // notifies group 0, which binds this again.
            if (ValidationUtils.isListEmpty(bannerImages)) {
                return;
            }
            // Created once, over the bannerImages field itself, and then reused on every later
            // bind.
            if (ValidationUtils.isNull(bannerAdapter)) {
                bannerAdapter = new BannerPagerAdapter(bannerImages,context);
            }
            // Each bind clears the banner and configures it again, using the current image count
            // as the page count.
            commonBanner.removeBanner();
            commonBanner.setAdapter(bannerAdapter);
            commonBanner.inflateLayout(1);
            commonBanner.setPageCount(bannerImages.size());
            commonBanner.setPageSpacing(0, 0);

            commonBanner.setIndicatorColor(context.getResources().getColor(R.color.color_30_FFFFFF));
            commonBanner.setIndicatorSize(6);
            commonBanner.createIndicators(6);
            commonBanner.startAutoScroll(5);

            commonBanner.showBanner();
        }else if(getChildViewType(groupPosition, childPosition) == TYPE_PRICE){
            TextView activityName = holder.get(R.id.tv_activityName);
            TextView activityOldPriceTv = holder.get(R.id.tv_activityOldPrice);
            TextView goodOldPriceTv = holder.get(R.id.tv_goodOldPrice);
            TextView activityInstalmentOldPriceTv = holder.get(R.id.tv_activityInstalmentOldPrice);
            TextView goodOldInstalmentPeriodTv = holder.get(R.id.tv_goodOldInstalmentPeriod);
            TextView goodOldfreePeriodTv = holder.get(R.id.tv_goodOldfreePeriod);
            // A null sku leaves whatever text the recycled views already hold.
            if(ValidationUtils.isNotNull(sku)){
                activityOldPriceTv.setText(NumberMath.formatPriceSafe(sku.getOldPrice()));
                goodOldPriceTv.setText(sku.getLabelName());
                activityInstalmentOldPriceTv.setText(NumberMath.formatPriceSafe(sku.getOldInstalmentPrice()));
                goodOldInstalmentPeriodTv.setText("×" + sku.getOldInstalmentPeriod() + "期");
                goodOldfreePeriodTv.setText(sku.getOldFreePeriod() + "期0息");
            }

            ConstraintLayout bargainLayout = holder.get(R.id.cl_bargain);
            TextView bargainPrice = holder.get(R.id.tv_bargainPrice);
            CountDownTimerViewForGood countDownTimerView = holder.get(R.id.countDownTimerView);
            ConstraintLayout seckillLayout = holder.get(R.id.cl_seckill);
            TextView seckillPrice = holder.get(R.id.tv_seckillPrice);

            LinearLayout serviceStandardLayout = holder.get(R.id.ll_serviceStandard);
            TextView tvServiceName  = holder.get(R.id.tv_serviceName);
            TextView tvService1  = holder.get(R.id.tv_service1);
            TextView tvService2  = holder.get(R.id.tv_service2);
            TextView tvService3  = holder.get(R.id.tv_service3);
            TextView tvService4  = holder.get(R.id.tv_service4);

            // All views are looked up first, but without productDetail the activity, service and
            // label sections are left untouched.
            if(ValidationUtils.isNull(productDetail)){
                return;
            }

            ProductDetail.DataBean.ActivityProductVOBean activityProductVO = productDetail.getActivityProductVO();
            if(ValidationUtils.isNotNull(activityProductVO)){
                Integer activityType = activityProductVO.getActivityType();
                // Type 1 shows the bargain block with a countdown started from the millisecond
                // value, and type 3 shows the seckill block. Both blank the activity name and
                // label and restyle the old price at 13sp with strike-through, overwriting the
                // text set from the sku above. Any other type changes nothing here.
                if(activityType == 1){ // 砍价
                    bargainLayout.setVisibility(View.VISIBLE);
                    String activityMillisecond = activityProductVO.getActivityMillisecond().toString();
                    countDownTimerView.setTimeMiao(activityMillisecond);
                    countDownTimerView.start();
                    bargainPrice.setText(ValidationUtils.isNull(sku)?"":sku.getActivityPrice());
                    activityName.setText("");
                    goodOldPriceTv.setText("");
                    activityOldPriceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    activityOldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    if(ValidationUtils.isNotNull(sku)){
                        activityOldPriceTv.setText(context.getResources().getString(R.string.Instalment_price)
                                + sku.getOldPrice() + " " + sku.getLabelName());
                    }

                }else if(activityType == 3){
                    seckillLayout.setVisibility(View.VISIBLE);
                    seckillPrice.setText(ValidationUtils.isNull(sku)?"":sku.getActivityPrice());
                    activityName.setText("");
                    goodOldPriceTv.setText("");
                    activityOldPriceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    activityOldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    if(ValidationUtils.isNotNull(sku)){
                        activityOldPriceTv.setText(context.getResources().getString(R.string.Instalment_price)
                                + sku.getOldPrice() + " " + sku.getLabelName());
                    }

                }

            }

            tvServiceName.setText(productDetail.getProductName());
            List<String> serviceStandardList = productDetail.getServiceStandardList();
            // At least four entries are needed. A list of one to three entries leaves all four
            // service texts as they were.
            if(ValidationUtils.isNotEmptyList(serviceStandardList) && serviceStandardList.size()>3){
                tvService1.setText( serviceStandardList.get(0));
                tvService2.setText( serviceStandardList.get(1));
                tvService3.setText( serviceStandardList.get(2));
                tvService4.setText( serviceStandardList.get(3));
            }
            serviceStandardLayout.setOnClickListener(this::onServiceStandardClick);


            LinearLayout llImg = holder.get(R.id.ll_img);
            List<String> labelList = productDetail.getLabelList();
            // The label images are rebuilt from scratch on each bind. removeAllViews keeps a
            // recycled row from piling up images from earlier binds.
            if(ValidationUtils.isNotEmptyList(labelList)) {
                llImg.setVisibility(View.VISIBLE);
                llImg.removeAllViews();
                for (String s : labelList) {
                    ImageView img = new ImageView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // Leaves a 6dp gap to the right of each label image.
                    layoutParams.rightMargin = UiUtils.dipToPx(context, 6f);
                    img.setLayoutParams(layoutParams);
                    ImageLoader.getInstance().displayUrl(context, img, s);
                    llImg.addView(img);
                }
            }else {
                llImg.setVisibility(View.GONE);
                llImg.removeAllViews();
            }


        }else if(getChildViewType(groupPosition, childPosition) == TYPE_MEMBERSHIP){
            ConstraintLayout membershipPriceLayout = holder.get(R.id.cl_membershipPrice);
            ImageView ivMemberShipPiantIcon = holder.get(R.id.iv_memberShipPiantIcon);
            TextView memberPrice = holder.get(R.id.tv_memberPrice);
            TextView memberInstalment = holder.get(R.id.tv_memberInstalment);
            TextView memberInstalmentPeriod = holder.get(R.id.tv_memberInstalmentPeriod);
            TextView memberFreePeriod = holder.get(R.id.tv_memberFreePeriod);

            if(ValidationUtils.isNotNull(sku)){
                memberPrice.setText(NumberMath.formatPriceSafe(sku.getPrice()));
                memberInstalment.setText(NumberMath.formatPriceSafe(sku.getInstalmentPrice()));
                memberInstalmentPeriod.setText("×" + sku.getInstalmentPeriod() + "期");
                memberFreePeriod.setText(sku.getFreePeriod() + "期0息");
            }

            TextView tvTipLeft = holder.get(R.id.tv_tipLeft);
            TextView tvTipLeftUp1 = holder.get(R.id.tv_tipLeftUp1);
            TextView tvTipLeftUp2 = holder.get(R.id.tv_tipLeftUp2);

            // Statuses 1 and 2 show an upgrade prompt with different icons, and 3 shows a
            // different prompt with a third icon. Any other value except -1 (0, for example) shows
            // the first tip instead of the second.
            switch (membershipStatus){
                case -1:
                    // status not set yet: leave the views as they are
                    break;
                case 1:
                    ivMemberShipPiantIcon.setImageResource(R.mipmap.ic_membership_floor2);
                    tvTipLeftUp1.setVisibility(View.INVISIBLE);
                    tvTipLeftUp2.setVisibility(View.VISIBLE);
                    tvTipLeftUp2.setText("升级省更多");
                    break;
                case 2:
                    ivMemberShipPiantIcon.setImageResource(R.mipmap.ic_membership_floor3);
                    tvTipLeftUp1.setVisibility(View.INVISIBLE);
                    tvTipLeftUp2.setVisibility(View.VISIBLE);
                    tvTipLeftUp2.setText("升级省更多");
                    break;
                case 3:
                    ivMemberShipPiantIcon.setImageResource(R.mipmap.ic_membership_floor1);
                    tvTipLeftUp1.setVisibility(View.INVISIBLE);
                    tvTipLeftUp2.setVisibility(View.VISIBLE);
                    tvTipLeftUp2.setText("查看权益");
                    break;
                default:
                    ivMemberShipPiantIcon.setImageResource(R.mipmap.ic_membership_floor2);
                    tvTipLeftUp1.setVisibility(View.VISIBLE);
                    tvTipLeftUp2.setVisibility(View.INVISIBLE);
                    break;
            }
            membershipPriceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A non-empty token opens the member centre. Otherwise the register screen
                    // opens and this activity is removed from ActivityStack, which requires the
                    // context to be an Activity.
                    if(ValidationUtils.isNotEmpty(AppPrefs.getToken(context))){
                        MemberCenterActivity.startActivity(context);
                    }else{
                        RegisterActivity.startActivity(context, true);
                        ActivityStack.getInstance().removeActivity((Activity) context);
                    }

                }
            });

        }else if(getChildViewType(groupPosition, childPosition) == TYPE_DELIVERY){
            TextView tvSupplier = holder.get(R.id.tv_supplier);

            LinearLayout layoutSkuSelect = holder.get(R.id.layout_skuSelect);
            TextView tvConfirmShippingText = holder.get(R.id.tv_confirmShippingText);
            LinearLayout layoutAddress = holder.get(R.id.layout_address);
            TextView tvGoodAddress = holder.get(R.id.tv_goodAddress);
            TextView tvExpressTime = holder.get(R.id.tv_expressTime);
            TextView tvExpressDesc = holder.get(R.id.tv_expressDesc);
            // This stays null until setShippingText receives a non-empty value.
            tvConfirmShippingText.setText(shippingText);
            layoutSkuSelect.setOnClickListener(this::onSkuSelectClick);
            // The address is shown as province and city joined with no separator. A null address
            // keeps the previous text.
            if(ValidationUtils.isNotNull(address)){
                tvGoodAddress.setText(address.getProvince()+address.getCity());
            }
            // The address TextView is passed in so the click can decide between the list and add
            // screens based on what is currently shown.
            layoutAddress.setOnClickListener(v -> {onAddressClick(tvGoodAddress, v);});

            if(ValidationUtils.isNull(productDetail)){
                return;
            }

            tvExpressTime.setText(productDetail.getExpressTime());
            tvExpressDesc.setText(productDetail.getExpressDesc());
            List<String> supplierList = productDetail.getSupplierList();
            // Only the first supplier is shown. An empty list returns early and leaves the
            // supplier text unchanged.
            if(supplierList.size()==0){
                return;
            }
            tvSupplier.setText(supplierList.get(0));
        }else if(getChildViewType(groupPosition, childPosition) == TYPE_COMMENTS){
            LinearLayout layoutComments = holder.get(R.id.layout_comments);
            TextView tvGoodCount = holder.get(R.id.tv_goodCount);
            TextView tvPraiseRate = holder.get(R.id.tv_praiseRate);
            RecyclerView rvEvaluate = holder.get(R.id.rv_evaluate);
            // A layout manager serves one RecyclerView, so each bind gives this one its own.
            rvEvaluate.setLayoutManager(new LinearLayoutManager(context));
            rvEvaluate.setAdapter(evaluateAdapter);
            // This branch runs only when comments is non-empty, and only setComments sets
            // comments, so soldCount and praiseRate have been assigned as well.
            tvGoodCount.setText("（已售: "+soldCount+"件）");
            tvPraiseRate.setText("好评度 "+praiseRate+"%");
            evaluateAdapter.setComments(comments);
            layoutComments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens GoodsClassifyActivity with the product serial and the value 1. This
                    // reads productDetail when clicked, not when bound.
                    GoodsClassifyActivity.startActivity(context,productDetail.getProductSn(),1);
                }
            });
        }else if(getChildViewType(groupPosition, childPosition) == TYPE_BRAND){
            ImageView ivBrand = holder.get(R.id.iv_brand);
            TextView tvBrandName = holder.get(R.id.tv_brandName);
            TextView tvSlogan = holder.get(R.id.tv_slogan);
            TextView tvCheckMore = holder.get(R.id.tv_checkMore);

            RecyclerView rvBrandGoods = holder.get(R.id.rv_brandGoods);

            // Until setBrandData supplies data, the brand row keeps whatever its views already
            // show.
            if(ValidationUtils.isNull(brandData)){
                return;
            }

            final String getName = brandData.getBrandName();
            String getSlogan = brandData.getSlogan();
            List<ProductListBean> productList = brandData.getProductList();

            tvBrandName.setText(getName);
            tvSlogan.setText(getSlogan);
            ImageLoader.getInstance().displayAllRounded(context,ivBrand,brandData.getIcon(),4);

            // A single BrandProductAdapter is shared across binds. Each bind gives the
            // RecyclerView a new horizontal layout manager, because a layout manager serves only
            // one RecyclerView.
            if(ValidationUtils.isNull(brandProductAdapter)){
                brandProductAdapter = new BrandProductAdapter(context);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvBrandGoods.setLayoutManager(linearLayoutManager);
            rvBrandGoods.setAdapter(brandProductAdapter);

            brandProductAdapter.setGoods(productList);
            tvCheckMore.setOnClickListener(v -> {onBrandClick(getName, v);});
        }else if(getChildViewType(groupPosition, childPosition) == TYPE_DETAIL){
            ImageView ivServiceIntroduce = holder.get(R.id.iv_serviceIntroduce);
            TextView tvRichText = holder.get(R.id.tv_richText);
            ivServiceIntroduce.setOnClickListener(v -> {onServiceIntroduceClick(v);});

            if(ValidationUtils.isNull(productDetail)){
                return;
            }

            // Removes every literal "<br>" tag and renders the remaining HTML into the TextView.
            richText = RichText.fromHtml(productDetail.getDetailHtml().replace("<br>", "")).into(tvRichText);

        }else if(getChildViewType(groupPosition, childPosition) == TYPE_SPACER){
        }else if(getChildViewType(groupPosition, childPosition) == TYPE_ABOUT_GOODS){
            RecyclerView rvAboutGoods = holder.get(R.id.rv_aboutGoods);
            // Width of one grid cell: the screen width minus 60dp, divided by 3. For example, 1080
            // px at density 3 gives 60dp = 180 px, so 900 / 3 = 300.
            double rvItemWidth = NumberMath.divideInts((UiUtils.getScreenWidth(((Activity)context)) - (UiUtils.dipToPx(context,40f)+UiUtils.dipToPx(context,20f))),3);
            // The cell width is captured only when the adapter is first created, so later binds
            // reuse it.
            if(ValidationUtils.isNull(aboutGoodsAdapter)){
                aboutGoodsAdapter = new AboutGoodsAdapter(context,rvItemWidth);
            }
            GridLayoutManager aboutGoodsManager = new GridLayoutManager(context,3);
            RightSpaceDecoration rightSpaceDecoration = new RightSpaceDecoration(UiUtils.dipToPx(context,8f),0);
            // The decoration is added only if none exists, so a rebound RecyclerView does not
            // stack spacing.
            if(rvAboutGoods.getItemDecorationCount()==0){
                rvAboutGoods.addItemDecoration(rightSpaceDecoration);
            }
            rvAboutGoods.setLayoutManager(aboutGoodsManager);
            rvAboutGoods.setAdapter(aboutGoodsAdapter);
            aboutGoodsAdapter.setGoods(aboutGoods);

            LinearLayout root = holder.get(R.id.ll_viewMore);
            root.setOnClickListener(v -> {onCategoryClick(v);});

        }else if(getChildViewType(groupPosition, childPosition) == TYPE_PRODUCT){
            // Casting to LinearLayout.LayoutParams requires the root to sit inside a LinearLayout.
            // The height comes from itemHeight.
            RelativeLayout root = holder.get(R.id.layout_root);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)root.getLayoutParams();
            params.height = itemHeight;
            root.setLayoutParams(params);
            // childPosition indexes productItems directly, because group 9 has exactly
            // productItems.size() children.
            ProductListBean productListBean = productItems.get(childPosition);
            ImageView ivGoods = holder.get(R.id.iv_goods);
            String goodsImg =productListBean.getIcon();
            // An empty icon URL skips the load and leaves the recycled image as it was.
            if(ValidationUtils.isNotEmpty(goodsImg)) {
                ImageLoader.getInstance().displayTopRounded(context,ivGoods,goodsImg,8);
            }
            holder.setText(R.id.tv_goodsName,productListBean.getProductName());
            holder.setText(R.id.tv_price,NumberMath.formatPriceSafe(productListBean.getProductPrice()));

            TextView marketPrice = holder.get(R.id.iv_marketPrice);
            marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            marketPrice.setText("￥" + NumberMath.formatPriceSafe(productListBean.getMarketPrice()));

            String freePeriod = productListBean.getFreePeriod();
            // The interest-free label shows only for a non-empty value other than "0". For
            // example, "12" gives "12期0息".
            if(ValidationUtils.isNotEmpty(freePeriod)&&!"0".equals(freePeriod)) {
                holder.setText(R.id.tv_freePeriod, freePeriod + "期" + 0 + "息");
                holder.setVisible(R.id.tv_freePeriod,View.VISIBLE);
            }else {
                holder.setVisible(R.id.tv_freePeriod,View.GONE);
            }

            LinearLayout layoutWhich = holder.get(R.id.layout_which);
            layoutWhich.setOnClickListener(v -> {onProductClick(productListBean, v);});

        }
    }


    @Override
    public int getGroupCount() {
        // Always ten groups, indices 0 to 9, matching the branches in getChildViewType.
        return 10;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.view_label_recommended;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // The footer uses this layout, and onBindFooterViewHolder leaves it unbound.
        return R.layout.goods_detail_head;
    }

    @Override
    public int getChildLayout(int viewType) {
        if(viewType == TYPE_BANNER) {
            return R.layout.goods_detail_banner;
        }else if(viewType == TYPE_PRICE){
            return R.layout.goods_detail_price;
        }else if(viewType == TYPE_MEMBERSHIP){
            return R.layout.goods_detail_membership_price;
        }else if(viewType == TYPE_DELIVERY){
            return R.layout.goods_detail_delivery;
        }else if(viewType == TYPE_COMMENTS){
            return R.layout.goods_detail_comments;
        }else if(viewType == TYPE_BRAND){
            return R.layout.goods_detail_brand;
        }else if(viewType == TYPE_DETAIL){
            return R.layout.goods_detail_detail;
        }else if(viewType == TYPE_SPACER){
            return R.layout.goods_detail_spacer_5;
        }else if(viewType == TYPE_ABOUT_GOODS){
            return R.layout.goods_detail_about_goods;
        }else if(viewType == TYPE_PRODUCT){
            return R.layout.goods_product_item;
        }else{
            // Any other type, including TYPE_NONE, gets the empty layout. This lets groups 4 and 8
            // keep their single child while showing nothing.
            return R.layout.goods_detail_empty;
        }
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // Only the product group (9) has a header and a footer.
        return groupPosition == 9;
    }


    @Override
    public boolean hasHeader(int groupPosition) {
        return groupPosition == 9;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Starts at 0, so group 9 shows only its header and footer until setProductItems fills the
        // list.
        if(groupPosition == 9){
            return productItems.size();
        }else{
            return 1;
        }
    }

    /**
     * Null or empty input is ignored, so once group 8 has goods this method cannot clear them.
     * TYPE_ABOUT_GOODS - 1 refreshes group 8.
     */
    public void setAboutGoods(List<ProductListBean> aboutGoods){
        if(ValidationUtils.isNotEmptyList(aboutGoods)) {
            this.aboutGoods.clear();
            this.aboutGoods.addAll(aboutGoods);
            notifyChildrenChanged(TYPE_ABOUT_GOODS-1);
        }
    }

    /**
     * A null address is accepted and stored. The delivery bind then keeps its previous address
     * text.
     */
    public void setAddress(Address.DataBean.ListBean address){
        this.address = address;
        notifyChildrenChanged(TYPE_DELIVERY-1);
    }

    public void setBrandData(WhichBrandProductData.DataBean brandData) {
        this.brandData = brandData;
        notifyChildrenChanged(TYPE_BRAND - 1);
    }

    /**
     * If the comments list is null or empty, group 4 becomes TYPE_NONE and shows the empty layout.
     */
    public void setComments(List<CommentListBean> comments, String soldCount, String praiseRate) {
        this.comments = comments;
        this.soldCount = soldCount;
        this.praiseRate = praiseRate;
        notifyChildrenChanged(TYPE_COMMENTS - 1);
    }


    public void setListener(GoodsDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        // Maps each group to its type. Groups 4 and 8 depend on their data lists, and every index
        // from 9 up is a product cell.
        if(groupPosition == 0){
            return TYPE_BANNER;
        }else if(groupPosition == 1){
            return TYPE_PRICE;
        } else if(groupPosition == 2){
            return TYPE_MEMBERSHIP;
        } else if(groupPosition == 3){
            return TYPE_DELIVERY;
        } else if(groupPosition == 4){
            if(ValidationUtils.isNotEmptyList(comments)) {
                return TYPE_COMMENTS;
            }
            else {
                return TYPE_NONE;
            }
        }else if(groupPosition == 5){
            return TYPE_BRAND;
        } else if(groupPosition == 6){
            return TYPE_DETAIL;
        } else if(groupPosition == 7){
            return TYPE_SPACER;
        }else if(groupPosition == 8){
            if(ValidationUtils.isNotEmptyList(aboutGoods)) {
                return TYPE_ABOUT_GOODS;
            }
            else {
                return TYPE_NONE;
            }
        }else{
            return TYPE_PRODUCT;
        }

    }


    /**
     * Empty or null text is ignored, so the previous shipping text stays in place.
     */
    public void setShippingText(String shippingText) {
        if(ValidationUtils.isNotEmpty(shippingText)) {
            this.shippingText = shippingText;
            notifyChildrenChanged(TYPE_DELIVERY - 1);
        }
    }

    /**
     * The sku feeds both price rows, so groups 1 and 2 are both refreshed.
     */
    public void setSku(Sku sku){
        this.sku = sku;
        notifyChildrenChanged(TYPE_PRICE-1);
        notifyChildrenChanged(TYPE_MEMBERSHIP-1);
    }

    public void setMembershipStatus(int membershipStatus) {
        this.membershipStatus = membershipStatus;
    }

    /**
     * The aboutGoods parameter fills productItems, not the aboutGoods field. notifyDataChanged
     * refreshes every group because the child count of group 9 changes. Empty input is ignored.
     */
    public void setProductItems(List<ProductListBean> aboutGoods) {
        if(ValidationUtils.isNotEmptyList(aboutGoods)) {
            this.productItems.clear();
            this.productItems.addAll(aboutGoods);
            notifyDataChanged();

        }
    }


    /**
     * A null detail is ignored. Pictures are appended, not replaced, so calling this twice with
     * the same 3 pictures leaves 6 banner entries.
     */
    public void setProductDetail(ProductDetail.DataBean productDetail) {
        if(ValidationUtils.isNotNull(productDetail)) {
            this.productDetail = productDetail;
            notifyChildrenChanged(TYPE_PRICE-1);
            notifyChildrenChanged(TYPE_DELIVERY-1);
            notifyChildrenChanged(TYPE_DETAIL-1);
            List<String> goodBanner = productDetail.getPicList();
            if(ValidationUtils.isNotEmptyList(goodBanner)){
                this.bannerImages.addAll(goodBanner);
                notifyChildrenChanged(0);
            }
        }
    }

    /**
     * Two callbacks for the host. Clicks on the service-standard row and on the service-introduce
     * image both call setServiceIntroduceClick.
     */
    public interface GoodsDetailListener{
        void setServiceIntroduceClick();

        void setOnSkuSelectClick();
    }
}
