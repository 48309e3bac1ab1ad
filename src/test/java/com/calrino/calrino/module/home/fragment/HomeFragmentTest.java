/*
 * Checks the home tab of MainActivity against data from the rule's shop server: the classify icon
 * grid, a banner tap and the recommended-goods feed with one extra page. Data arrives
 * asynchronously, so each step first hands idleUntil a view condition. It then reads the intent
 * MainActivity started through its Robolectric shadow. The feed helper looks the feed list up
 * again on every call, because that list is only found after the parent list has scrolled to its
 * end.
 */
package com.calrino.calrino.module.home.fragment;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calrino.calrino.R;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.module.home.MainActivityTest;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.module.home.MainActivity;
import com.calrino.calrino.module.home.activity.HomeClassifyActivity;
import com.calrino.calrino.module.home.activity.SearchResultActivity;
import com.calrino.calrino.util.AppPrefs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule
    public ShopServerRule shop = new ShopServerRule();

    @Before
    public void setUp() throws Exception {
        MainActivityTest.freshClicks();
    }

    @Test
    public void homeTabFillsFromTheShopItsIconsAndBannersOpenTheirTargetsAndTheFeedLoadsMore() throws Exception {
        AppPrefs.saveInstalment(RuntimeEnvironment.getApplication(), false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> {
            RecyclerView icons = main.findViewById(R.id.rv_classify_navigation);
            // Waits for all eight icons and for at least one banner image, since the clicks below
            // use icon children 0 and 5 and then touch the banner.
            return icons != null && icons.getChildCount() == 8 && main.findViewById(R.id.item_image) != null;
        });
        RecyclerView icons = main.findViewById(R.id.rv_classify_navigation);

        icons.getChildAt(0).findViewById(R.id.llNavigation).performClick();
        Intent landing = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeClassifyActivity.class.getName(), landing.getComponent().getClassName());
        // The first icon opens the classify landing page with guardianId 1. The default of 0 in
        // getIntExtra means a missing extra fails the assertion instead of passing.
        assertEquals(1, landing.getIntExtra("guardianId", 0));
        icons.getChildAt(5).findViewById(R.id.llNavigation).performClick();
        Intent results = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        // The sixth icon (index 5) goes to search results instead, with categoryId 111, so icons
        // route to two different activities depending on their data.
        assertEquals(111, results.getIntExtra("categoryId", 0));

        View banner = main.findViewById(R.id.viewpager);
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point, 20 ms apart, form a tap that must open the goods
        // detail for product P1001.
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P1001", detail.getStringExtra("productId"));

        RecyclerView parent = main.findViewById(R.id.parent_recyclerView);
        // Scrolling the parent list to its last item is what lets the nested feed list be found by
        // id, which the following wait depends on.
        parent.scrollToPosition(parent.getAdapter().getItemCount() - 1);
        idleUntil(() -> feed(main) != null && feed(main).getAdapter().getItemCount() >= 10);
        int firstPage = feed(main).getAdapter().getItemCount();
        SmartRefreshLayout refresh = main.findViewById(R.id.main_refresh_layout);
        // Reads the load-more listener from SmartRefreshLayout's private field and calls it
        // directly, instead of simulating a pull-up gesture.
        Field listener = SmartRefreshLayout.class.getDeclaredField("loadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
        // The second page must add exactly 7 items: for example, a first page of 10 must become
        // 17.
        idleUntil(() -> feed(main).getAdapter().getItemCount() == firstPage + 7);
        // A final idle lets any work posted by the second page finish before the test ends.
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView feed(MainActivity main) {
        return main.findViewById(R.id.recycler_recommend_goods);
    }
}
