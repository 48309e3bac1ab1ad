/*
 * Shows orders in a pager that holds one OrderFragment per status code, with a horizontal
 * RecyclerView of titles kept in step with it. Tapping a title changes the page, and selecting a
 * page highlights and scrolls to its title. The starting page comes from the "index" extra, which
 * is read before the pager is built. The activity stays registered on the default EventBus from
 * configViews until onDestroy, and refreshes the matching fragments when a CodeHolder arrives.
 */
package com.calrino.calrino.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.config.OrderTab;
import com.calrino.calrino.event.CodeHolder;
import com.calrino.calrino.module.mine.adapter.MyOrderTitleAdapter;
import com.calrino.calrino.module.mine.adapter.OrderPagerAdapter;
import com.calrino.calrino.module.mine.fragment.OrderFragment;
import com.calrino.calrino.util.ActivityStack;
import com.calrino.calrino.util.ClickThrottle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity implements MyOrderTitleAdapter.OnTitleItemClickListener {

    @BindView(R.id.tv_common_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.vp_order)
    ViewPager viewPager;

    /**
     * Holds the start page position read from the intent; it is a position, not an order code.
     */
    private int index;
    private MyOrderTitleAdapter titleAdapter;
    /**
     * Kept in the same order as codes in setupViewPager; refresh searches this list by status.
     */
    private List<OrderFragment> fragments = new ArrayList<>();

    private void setupViewPager() {
        // Page position i shows codes[i], so position 3 is code 4 and positions 5 and 6 are codes
        // 7 and 6. Titles are built in the same loop, so labels and pages stay aligned.
        int[] codes = {0, 1, 2, 4, 5, 7, 6};
        List<String> titles = new ArrayList<>(16);
        for (int i = 0; i < codes.length; i++) {
            int code = codes[i];
            fragments.add(OrderFragment.newInstance(code, ""));
            titles.add(OrderTab.fromCode(code).getLabel());
        }
        // The adapter receives the start index so the first shown page's title is highlighted from
        // the outset; this means index must already be read.
        titleAdapter = new MyOrderTitleAdapter(this, index);
        titleAdapter.setOnTitleItemClickListener(this);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(titleAdapter);
        titleAdapter.setTitles(titles);
        OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Highlights the selected page's title and scrolls the title strip so it is
                // visible.
                titleAdapter.setSelectedPosition(i);
                recyclerView.scrollToPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * index is a page position as used by setCurrentItem; initData falls back to 0 when the extra
     * is absent.
     */
    public static void startActivity(Context context, int index) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2
                .builder()
                .setModule(appComponent)
                .build()
                .injectMyOrderActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void configViews() {
        // Paired with unregister in onDestroy; refresh is the subscriber method this registration
        // serves.
        EventBus.getDefault().register(this);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.color_status_bar)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.color_white)
                .init();
        tvTitle.setText(R.string.title_my_order);
        ActivityStack.getInstance().finishAllExceptTop();
    }

    @Override
    public void initData() {
        index = getIntent().getIntExtra("index", 0);
        setupViewPager();
        // Must come after setupViewPager, because the pager has no pages until its adapter is set.
        viewPager.setCurrentItem(index);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        if (ClickThrottle.allowClick(v.getId())) {
            switch (v.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onTitleItemClick(int position) {
        // When the page actually changes, onPageSelected moves the title highlight to match.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void attachView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so refreshData may update views. Each fragment whose getStatus
     * equals codeHolder.value reloads, and a value that matches none does nothing. For example, if
     * getStatus returns the creation code, a value of 7 reloads the sixth page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CodeHolder codeHolder) {
        for (OrderFragment fragment : fragments) {
            if (fragment.getStatus() == codeHolder.value) {
                fragment.refreshData();
            }
        }
    }

}
