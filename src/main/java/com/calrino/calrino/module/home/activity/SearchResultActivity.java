/*
 * Shows search results for a keyword, brand and category in three tabs (all products, by sales, by
 * price) hosted in one container, plus an end drawer that filters by price. Intent extras are read
 * in configViews and passed to each tab fragment when it is first created. Later changes are
 * posted on EventBus: PriceConditionEvent for the price filter and TextHolder for the price sort
 * direction. Tab fragments are created lazily and afterwards only hidden and shown. Drawer input
 * moves into filterStartValue and filterEndValue only when the confirm button is pressed.
 */
package com.calrino.calrino.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.event.PriceConditionEvent;
import com.calrino.calrino.event.TextHolder;
import com.calrino.calrino.module.car.activity.CarActivity;
import com.calrino.calrino.module.goods.view.LabelsView;
import com.calrino.calrino.module.home.fragment.ProductListFragment;
import com.calrino.calrino.module.home.fragment.ProductListPriceSortFragment;
import com.calrino.calrino.network.bean.SearchPriceCondition;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.KeyboardUtils;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.ll_menu_all)
    LinearLayout llMenuAll;
    @BindView(R.id.tv_sold)
    TextView tvSold;
    @BindView(R.id.ll_menu_sold)
    LinearLayout llMenuSold;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.ll_menu_price)
    LinearLayout llMenuPrice;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.ll_menu_screen)
    LinearLayout llMenuScreen;
    @BindView(R.id.l_b_condition)
    LabelsView lbCondition;
    @BindView(R.id.fl_fragment)
    FrameLayout flFragment;
    @BindView(R.id.ll_end_drawer)
    LinearLayout llEndDrawer;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.et_start_value)
    EditText etStartValue;
    @BindView(R.id.et_end_value)
    EditText etEndValue;
    @BindView(R.id.fl_docker)
    FrameLayout flDocker;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    /**
     * sortOrder is the direction the next price-tab tap will post. which starts as "home" but is
     * replaced by the intent extra in configViews.
     */
    private String keyWords, sortOrder = "priceUp", which = "home";//默认升序
    private String categories;
    private int categoryId;
    private int brandId;

    /**
     * 筛选框设置
     */
    private List<SearchPriceCondition> priceConditions = new ArrayList<>();
    /**
     * Applied price bounds, sent in every PriceConditionEvent and given to fragments created
     * afterwards; an empty string means no bound on that side.
     */
    private String filterStartValue = "", filterEndValue = "";
    /**
     * Bounds of the chosen preset label, emptied when no preset is chosen or an input gains focus.
     */
    private String selectedStartValue, selectedEndValue;
    /**
     * Typed bounds, captured from the inputs when the filter is confirmed.
     */
    private String inputStartValue, inputEndValue;

    /**
     * Each fragment stays null until its tab is first opened, and hideFragments skips the null
     * ones.
     */
    private ProductListFragment soldProductFragment;
    private ProductListFragment allProductFragment;
    private ProductListPriceSortFragment priceSortFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.builder()
                .setModule(appComponent)
                .build()
                .injectSearchResultActivity(this);
    }

    @Override
    public void attachView() {
    }

    @Override
    public void configViews() {
        mImmersionBar.statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Adds the status bar height as a top margin so the title row sits below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitle.getLayoutParams();
        layoutParams.topMargin = getStatusBarHeight();
        llTitle.setLayoutParams(layoutParams);

        keyWords = getIntent().getStringExtra("keyWords");
        which = getIntent().getStringExtra("which");
        categories = getIntent().getStringExtra("categories");
        // Missing ids default to -1, the value SearchActivity passes when a search has no brand or
        // category.
        categoryId = getIntent().getIntExtra("categoryId", -1);
        brandId = getIntent().getIntExtra("brandId",-1);

        // Opens the all-products tab here, so its fragment receives the extras just read and the
        // initial empty filter bounds.
        switchTab(0);
    }

    public ImageView getCartImageIcon() {
        return ivCart;
    }

    public FrameLayout getFramDocker() {
        return flDocker;
    }

    @Override
    public void initData() {
        // keyWords was read from the intent in configViews.
        etSearch.setText(keyWords);

        // 价格区间的起始值
        String[] startValues = {"0", "1000", "2000", "3000", "5000"};
        // 价格区间的结束值
        String[] endValues = {"999", "1999", "2999", "4999", ""};

        // Builds five preset ranges from the paired arrays; the last has an empty end, meaning no
        // upper limit.
        for (int i = 0; i < 5; i++) {
            SearchPriceCondition searchPriceCondition = new SearchPriceCondition();
            searchPriceCondition.setStartValue(startValues[i]);
            searchPriceCondition.setEndValue(endValues[i]);
            priceConditions.add(searchPriceCondition);
        }
        lbCondition.setLabels(priceConditions, (textView, i, priceCondition)
                -> formatPriceLabel(textView, i, priceCondition));
        lbCondition.setOnLabelSelectChangeListener((label, data, isSelect, position)
                -> onPriceConditionSelected(label, data, isSelect, position));

        etStartValue.setOnFocusChangeListener((view, hasFocus)
                -> onStartValueFocusChanged(view, hasFocus));
        etEndValue.setOnFocusChangeListener((view, hasFocus)
                -> onEndValueFocusChanged(view, hasFocus));

        // 筛选框抽屉回调时隐藏键盘
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Opening the drawer hides the keyboard for the drawer's views.
                KeyboardUtils.hideKeyboardForView(SearchResultActivity.this, llEndDrawer);
            }
        });
    }

    private CharSequence formatPriceLabel(TextView textView, int i, SearchPriceCondition priceCondition) {
        // An empty end value marks the range as open-ended, so the last preset reads "5000以上". The
        // others join both ends, for example "1000—1999".
        if ("".equals(priceConditions.get(i).getEndValue())) {
            return priceCondition.getStartValue() + "以上";
        }
        return priceCondition.getStartValue() + "—"
                + priceCondition.getEndValue();

    }

    /**
     * Picking a preset empties and unfocuses both inputs, so a preset and typed bounds are not
     * both pending. Deselecting clears the stored preset bounds.
     */
    private void onPriceConditionSelected(TextView label, Object data, boolean isSelect, int position) {
        // 一旦有其中一个被选中两个输入框内容必须清空
        if (isSelect) {
            SearchPriceCondition priceCondition = (SearchPriceCondition) data;
            resetPriceInputs();
            selectedStartValue = priceCondition.getStartValue();
            selectedEndValue = priceCondition.getEndValue();
        } else { // 没有任何选中的时候也清空选中的区间
            selectedStartValue = "";
            selectedEndValue = "";
        }
    }

    private void onStartValueFocusChanged(View view, boolean hasFocus) {
        // Focusing either input drops any preset selection, the counterpart of
        // onPriceConditionSelected clearing the inputs.
        if (hasFocus) {
            lbCondition.clearAllSelect();
            selectedStartValue = "";
            selectedEndValue = "";
        }
    }

    private void onEndValueFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            lbCondition.clearAllSelect();
            selectedStartValue = "";
            selectedEndValue = "";
        }
    }

    private void resetPriceInputs() {
        etStartValue.setText("");
        etEndValue.setText("");
        inputStartValue = "";
        inputEndValue = "";
        etStartValue.clearFocus();
        etEndValue.clearFocus();
    }

    @OnClick({R.id.ll_back, R.id.et_search, R.id.iv_cart, R.id.ll_menu_all, R.id.ll_menu_sold,
            R.id.ll_menu_price, R.id.ll_menu_screen, R.id.tv_screen, R.id.tv_reset})
    public void onClick(View view) {

        // Hidden on every tap, before the throttle check.
        KeyboardUtils.hideKeyboard(this);// 隐藏键盘

        if (ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {
                case R.id.ll_back:
                    finish();
                    break;
                case R.id.et_search:
                    // Reopens the search screen with the current keywords for editing, while this
                    // screen stays in the back stack.
                    SearchActivity.startActivity(this, keyWords);
                    break;
                case R.id.iv_cart:
                    CarActivity.startActivity(this);
                    break;
                case R.id.ll_menu_all:
                    switchTab(0);
                    break;
                case R.id.ll_menu_sold:
                    switchTab(1);
                    break;
                case R.id.ll_menu_price:
                    switchTab(2);
                    break;
                case R.id.ll_menu_screen:
                    drawerLayout.openDrawer(Gravity.END);
                    break;
                case R.id.tv_reset: // 重置
                    // Clears presets, inputs and applied bounds, then posts a PriceConditionEvent
                    // with empty bounds so listeners drop the price filter, and greys the filter
                    // label.
                    resetPriceInputs();
                    lbCondition.clearAllSelect();
                    selectedStartValue = "";
                    selectedEndValue = "";
                    filterStartValue = "";
                    filterEndValue = "";
                    EventBus.getDefault().post(new PriceConditionEvent(keyWords, brandId, categories, categoryId, "", "", which));
                    tvScreen.setTextColor(getResources().getColor(R.color.black333));
                    break;
                case R.id.tv_screen: // 确定
                    // Confirm merges the two sources, a non-empty typed bound winning on each
                    // side. With the "5000以上" preset and nothing typed, the bounds are "5000" and
                    // "". With "200" and "800" typed, they are 200 to 800.
                    inputStartValue = etStartValue.getText().toString();
                    inputEndValue = etEndValue.getText().toString();
                    filterStartValue = "";
                    if (ValidationUtils.isNotEmpty(selectedStartValue)) {
                        filterStartValue = selectedStartValue;
                    }
                    if (ValidationUtils.isNotEmpty(inputStartValue)) {
                        filterStartValue = inputStartValue;
                    }
                    filterEndValue = selectedEndValue;
                    if (ValidationUtils.isNotEmpty(inputEndValue)) {
                        filterEndValue = inputEndValue;
                    }
                    // The filter label turns red while any bound is applied and goes back to grey
                    // when both are empty.
                    if (ValidationUtils.isEmpty(filterStartValue) && ValidationUtils.isEmpty(filterEndValue)) {
                        tvScreen.setTextColor(getResources().getColor(R.color.black333));
                    } else {
                        tvScreen.setTextColor(getResources().getColor(R.color.my_red));
                    }
                    // 发送通知
                    EventBus.getDefault().post(new PriceConditionEvent(keyWords, brandId, categories, categoryId, filterStartValue, filterEndValue, which));
                    drawerLayout.closeDrawers();
                    break;
            }
        }
    }

    /**
     * 切换TAB
     *
     */
    private void switchTab(int position) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Hiding every existing fragment first leaves only the chosen tab visible in fl_fragment.
        hideFragments(fragmentTransaction);// 先隐藏
        switch (position) {
            case 0:
                // 如果实例不存在再创建
                if (allProductFragment == null) {
                    // The new fragment gets the bounds applied at this moment; the all tab passes
                    // an empty sort field, the sold tab "totalSold".
                    allProductFragment = ProductListFragment.newInstance("", keyWords, brandId, categories,
                            categoryId, filterStartValue, filterEndValue, which);
                    fragmentTransaction.add(R.id.fl_fragment, allProductFragment);
                } else { // 显示
                    fragmentTransaction.show(allProductFragment);
                }
                tvAll.setTextColor(getResources().getColor(R.color.my_red));
                tvSold.setTextColor(getResources().getColor(R.color.black333));
                tvPrice.setTextColor(getResources().getColor(R.color.black333));
                ivPrice.setImageResource(R.mipmap.ic_down_gray);
                // Opening the all or sold tab resets the direction, so the next price tap sorts
                // ascending again.
                sortOrder = "priceUp";
                break;
            case 1:
                if (soldProductFragment == null) {
                    soldProductFragment = ProductListFragment.newInstance("totalSold", keyWords, brandId, categories,
                            categoryId, filterStartValue, filterEndValue, which);
                    fragmentTransaction.add(R.id.fl_fragment, soldProductFragment);
                } else { // 显示
                    fragmentTransaction.show(soldProductFragment);
                }
                tvAll.setTextColor(getResources().getColor(R.color.black333));
                tvSold.setTextColor(getResources().getColor(R.color.my_red));
                ivPrice.setImageResource(R.mipmap.ic_down_gray);
                sortOrder = "priceUp";
                break;
            case 2:
                if (priceSortFragment == null) {
                    priceSortFragment = ProductListPriceSortFragment.newInstance("priceUp", keyWords, brandId, categories,
                            categoryId, filterStartValue, filterEndValue, which);
                    fragmentTransaction.add(R.id.fl_fragment, priceSortFragment);
                } else { // 显示
                    fragmentTransaction.show(priceSortFragment);
                }
                // Each price tap posts the current direction, then flips it. The first tap shows
                // the up icon, posts "priceUp" and stores "priceDown"; a second tap shows the down
                // icon, posts "priceDown" and stores "priceUp".
                if ("priceUp".equals(sortOrder)) {
                    ivPrice.setImageResource(R.mipmap.ic_up_red);
                    EventBus.getDefault().post(new TextHolder(sortOrder));
                    sortOrder = "priceDown";
                } else {
                    ivPrice.setImageResource(R.mipmap.ic_down_red);
                    EventBus.getDefault().post(new TextHolder(sortOrder));
                    sortOrder = "priceUp";
                }
                tvAll.setTextColor(getResources().getColor(R.color.black333));
                tvSold.setTextColor(getResources().getColor(R.color.black333));
                break;
            default:
                break;
        }
        // commitAllowingStateLoss commits even after the activity state has been saved, where
        // commit would throw; such a change may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 先将所有的 Fragment 事务都隐藏，这样在切换 TAB 后隐藏之前的实例
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (allProductFragment != null) {
            fragmentTransaction.hide(allProductFragment);
        }
        if (soldProductFragment != null) {
            fragmentTransaction.hide(soldProductFragment);
        }
        if (priceSortFragment != null) {
            fragmentTransaction.hide(priceSortFragment);
        }
    }

    /**
     * 更新购物车数量
     *
     */
    public void updateCartNum(int cartNum) {
        // A count of 0 hides the badge with INVISIBLE, which keeps its space in the layout.
        tvCartNum.setText(String.valueOf(cartNum));
        tvCartNum.setVisibility(cartNum == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 进入搜索结果界面
     */
    public static void startActivity(Context context, String keyWords,
                                     int brandId, String categories, int categoryId, String which) {
        // The extras are read back in configViews; brandId and categoryId of -1 mean none.
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("keyWords", keyWords);
        intent.putExtra("brandId", brandId);
        intent.putExtra("categories", categories);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("which", which);
        context.startActivity(intent);
    }
}
