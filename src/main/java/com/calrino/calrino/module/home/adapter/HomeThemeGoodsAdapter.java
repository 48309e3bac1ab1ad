/*
 * Shows up to two theme cover images in one of two layouts, chosen once per adapter by the
 * viewType passed to the constructor rather than per item. Modes 0 and 2 inflate item_base_bac01
 * into BannerRightTopHolder and read bannerGoods; mode 1 and any other value inflate item_base_bac
 * into NetRedGoodsViewHolder and read netRedGoods. Data arrives through setBannerData or
 * setNetRedData, which copy the theme's favorables as cover URLs and set the row count. A tap on
 * any image opens ThemeGoodsActivity for the whole theme in the same mode.
 */
package com.calrino.calrino.module.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.module.home.activity.ThemeGoodsActivity;
import com.calrino.calrino.network.bean.HomeThemeBean;

import java.util.ArrayList;
import java.util.List;

public class HomeThemeGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


  private Context context;

  /**
   * Last theme accepted by either setter; passed whole to ThemeGoodsActivity on any tap.
   */
  private HomeThemeBean themeBean;
  /**
   * Layout mode fixed at construction; getItemViewType is not overridden, so RecyclerView's own
   * view type is always 0 and this field decides the layout.
   */
  private int viewType;

  /**
   * Cover URLs for modes 0 and 2; filled only by setBannerData.
   */
  private List<String> bannerGoods = new ArrayList<>();
  /**
   * Cover URLs for mode 1 and every other mode; filled only by setNetRedData.
   */
  private List<String> netRedGoods = new ArrayList<>();
  private int imageSize;
  /**
   * Size of whichever list was set last; getItemCount caps it.
   */
  private int itemCount;

  public HomeThemeGoodsAdapter(Context context, int viewType, int imageSize) {
    this.context = context;
    this.viewType = viewType;
    this.imageSize = imageSize;
  }


  /**
   * All four click handlers do the same thing and ignore the view and the position: the target is
   * the theme, not a single cover.
   */
  private void onBannerClick(View view) {
    ThemeGoodsActivity.startActivity(context, themeBean, viewType);
  }

  private void onNetRedClick(View view) {
    ThemeGoodsActivity.startActivity(context, themeBean, viewType);
  }

  private void onBannerRightClick(View view) {
    ThemeGoodsActivity.startActivity(context, themeBean, viewType);
  }

  private void onNetRedRightClick(View view) {
    ThemeGoodsActivity.startActivity(context, themeBean, viewType);
  }


  @Override
  public int getItemCount() {
    // Caps the rows at two: five favorables show two covers, one shows one, and none shows
    // nothing.
    return itemCount > 2 ? 2 : itemCount;
  }

  /**
   * Rule: use this only when the mode is neither 0 nor 2. Binding in those modes reads
   * bannerGoods, which stays empty while itemCount is positive, so get would throw.
   */
  public void setNetRedData(HomeThemeBean themeBean) {
    // A theme failing isNotNull changes nothing, but the refresh below still runs.
    if (ValidationUtils.isNotNull(themeBean)) {
      netRedGoods.clear();
      netRedGoods.addAll(themeBean.getFavorables());
      this.themeBean = themeBean;
      itemCount = netRedGoods.size();
    }
    notifyDataSetChanged();
  }

  /**
   * Counterpart for modes 0 and 2, whose binding reads bannerGoods.
   */
  public void setBannerData(HomeThemeBean themeBean) {
    if (ValidationUtils.isNotNull(themeBean)) {
      bannerGoods.clear();
      bannerGoods.addAll(themeBean.getFavorables());
      this.themeBean = themeBean;
      itemCount = bannerGoods.size();
    }
    notifyDataSetChanged();
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    // Each branch makes the frame square, loads the cover at this position with corner radius 2
    // and sets the tap handler. The branches differ only in holder type, list and handler.
    if (viewType == 0) {
      final BannerRightTopHolder bannerHolder = (BannerRightTopHolder) holder;
      // The cast requires rlGoodsPic's parent in the inflated layout to be a LinearLayout.
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerHolder.rlGoodsPic.getLayoutParams();
      layoutParams.width = imageSize;
      layoutParams.height = imageSize;
      bannerHolder.rlGoodsPic.setLayoutParams(layoutParams);
      String cover = bannerGoods.get(position);
      ImageLoader.getInstance().displayAllRounded(context, bannerHolder.ivGoods, cover, 2);
      bannerHolder.llGoods.setOnClickListener(this::onBannerClick);

    } else if (viewType == 1) {
      final NetRedGoodsViewHolder netRedGoodsViewHolder = (NetRedGoodsViewHolder) holder;
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) netRedGoodsViewHolder.rlGoodsPic.getLayoutParams();
      layoutParams.width = imageSize;
      layoutParams.height = imageSize;
      netRedGoodsViewHolder.rlGoodsPic.setLayoutParams(layoutParams);
      String cover = netRedGoods.get(position);
      ImageLoader.getInstance().displayAllRounded(context, netRedGoodsViewHolder.ivGoods, cover, 2);
      netRedGoodsViewHolder.llGoods.setOnClickListener(this::onNetRedClick);
    } else if (viewType == 2) {
      final BannerRightTopHolder bannerHolder = (BannerRightTopHolder) holder;
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerHolder.rlGoodsPic.getLayoutParams();
      layoutParams.width = imageSize;
      layoutParams.height = imageSize;
      bannerHolder.rlGoodsPic.setLayoutParams(layoutParams);
      String cover = bannerGoods.get(position);
      ImageLoader.getInstance().displayAllRounded(context, bannerHolder.ivGoods, cover, 2);
      bannerHolder.llGoods.setOnClickListener(this::onBannerRightClick);
    } else {
      final NetRedGoodsViewHolder netRedGoodsViewHolder = (NetRedGoodsViewHolder) holder;
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) netRedGoodsViewHolder.rlGoodsPic.getLayoutParams();
      layoutParams.width = imageSize;
      layoutParams.height = imageSize;
      netRedGoodsViewHolder.rlGoodsPic.setLayoutParams(layoutParams);
      String cover = netRedGoods.get(position);
      ImageLoader.getInstance().displayAllRounded(context, netRedGoodsViewHolder.ivGoods, cover, 2);
      netRedGoodsViewHolder.llGoods.setOnClickListener(this::onNetRedRightClick);
    }

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Branches on the field, not on the viewType parameter, and must match onBindViewHolder: 0 and
    // 2 give BannerRightTopHolder and all others give NetRedGoodsViewHolder, or the holder cast
    // there fails.
    if (this.viewType == 0) {
      View view = View.inflate(parent.getContext(), R.layout.item_base_bac01, null);
      return new BannerRightTopHolder(view);
    } else if (this.viewType == 1) {
      View view = View.inflate(parent.getContext(), R.layout.item_base_bac, null);
      return new NetRedGoodsViewHolder(view);
    } else if (this.viewType == 2) {
      View view = View.inflate(parent.getContext(), R.layout.item_base_bac01, null);
      return new BannerRightTopHolder(view);
    } else {
      View view = View.inflate(parent.getContext(), R.layout.item_base_bac, null);
      return new NetRedGoodsViewHolder(view);
    }
  }

  public class GoodsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.rl_goods_pic)
    RelativeLayout rlGoodsPic;

    protected GoodsViewHolder(View itemView) {
      super(itemView);


    }
  }

  /**
   * Holder used for mode 1 and every mode other than 0 and 2.
   */
  public class NetRedGoodsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.rl_goods_pic)
    RelativeLayout rlGoodsPic;

    public NetRedGoodsViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holder used for modes 0 and 2.
   */
  public class BannerRightTopHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.rl_goods_pic)
    RelativeLayout rlGoodsPic;

    public BannerRightTopHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
