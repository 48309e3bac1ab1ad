/*
 * Exercises SearchResultActivity against the rule's shop server. The screen is opened with
 * keyword, category and source extras on a fixed 360 by 1000 dp screen. Result names are read from
 * the shown tv_name views under fl_fragment. The tests cover the price sort tab, the price-range
 * drawer, adding to the cart before and after sign-in, and loading a second page. freshClicks is
 * called before each repeated tap, because the click guards are static.
 */
package com.calrino.calrino.module.home.activity;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrino.calrino.R;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.module.goods.view.LabelsView;
import com.calrino.calrino.module.home.MainActivityTest;
import com.calrino.calrino.module.login.activity.RegisterActivity;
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
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class SearchResultActivityTest {

    @Rule
    public ShopServerRule shop = new ShopServerRule();

    @Before
    public void setUp() throws Exception {
        MainActivityTest.freshClicks();
        AppPrefs.saveInstalment(RuntimeEnvironment.getApplication(), false); // as WelcomeActivity does first
    }

    private static SearchResultActivity open(String keyWords, int categoryId, String which) {
        // brandId is always -1 here, and every test passes -1 as the category id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("keyWords", keyWords).putExtra("brandId", -1).putExtra("categoryId", categoryId).putExtra("which", which);
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    @Test
    public void tabsSortTheResultsAndTheDrawerFiltersThemByPrice() throws Exception {
        SearchResultActivity results = open("星辰", -1, "home");
        idleUntil(() -> names(results).size() == 3);
        // The server's order for the keyword before any sort is applied.
        assertEquals(List.of("星辰 X1 智能手机 8+128G", "星辰 Note 大屏手机", "星辰 轻薄笔记本 14英寸"), names(results));

        results.findViewById(R.id.ll_menu_price).performClick();
        // The first price tap gives one order; after the guards are reset, a second tap reverses
        // it.
        idleUntil(() -> names(results).equals(List.of("星辰 Note 大屏手机", "星辰 X1 智能手机 8+128G", "星辰 轻薄笔记本 14英寸")));
        MainActivityTest.freshClicks();
        results.findViewById(R.id.ll_menu_price).performClick();
        idleUntil(() -> names(results).equals(List.of("星辰 轻薄笔记本 14英寸", "星辰 X1 智能手机 8+128G", "星辰 Note 大屏手机")));

        LabelsView ranges = results.findViewById(R.id.lb_condition);
        ranges.getChildAt(1).performClick(); // 1000—1999
        // Picking a range only marks it; the screen button applies the filter, leaving two
        // results.
        results.findViewById(R.id.tv_screen).performClick();
        idleUntil(() -> names(results).equals(List.of("星辰 X1 智能手机 8+128G", "星辰 Note 大屏手机")));

        results.findViewById(R.id.ll_container).performClick();
        Intent detail = shadowOf(results).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped item's product id is passed on to the detail screen.
        assertEquals("P1001", detail.getStringExtra("productId"));
    }

    @Test
    public void addingToTheCartAsksToSignInFirstThenCountsTheCart() throws Exception {
        SearchResultActivity signedOut = open("坚果", -1, "home");
        idleUntil(() -> names(signedOut).size() == 1);
        signedOut.findViewById(R.id.btn_add_to_cart).performClick();
        // Signed out, adding to the cart opens registration instead.
        assertEquals(RegisterActivity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());

        shop.signIn("13800002222");
        SearchResultActivity results = open("坚果", -1, "home");
        TextView count = results.findViewById(R.id.tv_cart_num);
        idleUntil(() -> names(results).size() == 1);
        // The cart count stays invisible until the cart has items.
        assertEquals(View.INVISIBLE, count.getVisibility());
        MainActivityTest.freshClicks();
        results.findViewById(R.id.btn_add_to_cart).performClick();
        // Each add raises the count: 1 after the first tap, then 2.
        idleUntil(() -> "1".equals(count.getText().toString()) && count.getVisibility() == View.VISIBLE);
        MainActivityTest.freshClicks();
        results.findViewById(R.id.btn_add_to_cart).performClick();
        idleUntil(() -> "2".equals(count.getText().toString()));
    }

    @Test
    public void theWholeShopListsAPageAndLoadsTheNext() throws Exception {
        SearchResultActivity results = open("", -1, "goods");
        RecyclerView list = results.findViewById(R.id.recycler_view);
        // The first page holds 10 items.
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = results.findViewById(R.id.refresh);
        // The load-more listener is private, so it is read by reflection and called directly
        // instead of scrolling.
        Field listener = SmartRefreshLayout.class.getDeclaredField("loadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
        // The second page adds 7 items: 10 plus 7 gives 17.
        idleUntil(() -> list.getAdapter().getItemCount() == 17);
    }

    /** The names of the result rows shown. */
    private static List<String> names(SearchResultActivity results) {
        List<String> names = new ArrayList<>();
        collect(results.findViewById(R.id.fl_fragment), names);
        return names;
    }

    private static void collect(View view, List<String> names) {
        // isShown needs this view and every ancestor to be visible, so hidden tabs add nothing.
        if (!view.isShown()) return;
        if (view.getId() == R.id.tv_name) names.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), names);
        }
    }
}
