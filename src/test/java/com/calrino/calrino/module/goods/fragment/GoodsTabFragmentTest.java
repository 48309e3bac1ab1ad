/*
 * Robolectric test of the goods tab in MainActivity against ShopServerRule's shop server. Tapping
 * the goods menu loads a list of four first-level categories and a grid whose position 3 holds the
 * category header. A fixed 500 ms wait lets the repeated requests settle before a second category
 * is tapped. The test then checks the grid's new header and names, and clicks a brand row and a
 * sub-category row, checking the keyWords, brandId and categoryId extras of the intents they
 * start.
 */
package com.calrino.calrino.module.goods.fragment;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrino.calrino.R;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.module.home.MainActivity;
import com.calrino.calrino.module.home.MainActivityTest;
import com.calrino.calrino.util.AppPrefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class GoodsTabFragmentTest {

    @Rule
    public ShopServerRule shop = new ShopServerRule();

    @Before
    public void setUp() throws Exception {
        MainActivityTest.freshClicks();
        AppPrefs.saveInstalment(RuntimeEnvironment.getApplication(), false); // as WelcomeActivity does first
    }

    @Test
    public void aFirstLevelCategoryShowsItsSubCategoriesAndBrandsWhichOpenTheirResults() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_menu_goods).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView firstLevel = main.findViewById(R.id.recyclerViewSecondType);
        RecyclerView grid = main.findViewById(R.id.recyclerViewGoods);
        idleUntil(() -> firstLevel.getChildCount() == 4 && text(grid, 3, R.id.tv_category).equals("手机"));
        // The first category is asked for twice (dealRecommend, then its selectPosition); both replies land first.
        long settled = System.currentTimeMillis() + 500;
        // idleUntil keeps running the looper until the wall clock passes the moment set 500 ms
        // ahead.
        idleUntil(() -> System.currentTimeMillis() > settled);

        MainActivityTest.freshClicks();
        // Tapping the second first-level entry makes grid position 3 read 男装 and position 4 read
        // T恤.
        firstLevel.getChildAt(1).findViewById(R.id.ll_type).performClick();
        idleUntil(() -> text(grid, 3, R.id.tv_category).equals("男装"));
        assertEquals("T恤", text(grid, 4, R.id.tv_category_name));

        // Grid position 1 is a brand row; it starts a search for 木野 with brandId 2 and categoryId
        // 2. The sub-category at position 4 sends categoryId 211.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_child).performClick();
        Intent brand = shadowOf(main).getNextStartedActivity();
        assertEquals("木野", brand.getStringExtra("keyWords"));
        assertEquals(2, brand.getIntExtra("brandId", 0));
        assertEquals(2, brand.getIntExtra("categoryId", 0));
        grid.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.rl_child).performClick();
        assertEquals(211, shadowOf(main).getNextStartedActivity().getIntExtra("categoryId", 0));
    }

    /**
     * Returns "" while no holder is bound at that position, so idleUntil can poll before the grid
     * is laid out.
     */
    private static String text(RecyclerView grid, int position, int id) {
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
