/*
 * Opens three points screens straight from their intents for one signed-in user and checks that
 * each loads from the server. The three screens are the mall's order task, the earned and spent
 * lists in the details pager, and a points product page. All three run in a single test after one
 * rule.signIn. Each load is awaited through idleUntil before anything is asserted.
 */
package com.calrino.calrino.module.integral;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static com.calrino.calrino.module.mine.fragment.MineFragmentTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calrino.calrino.R;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.module.integral.activity.IntegralDetailsActivity;
import com.calrino.calrino.module.integral.activity.IntegralGoodsActivity;
import com.calrino.calrino.module.integral.activity.IntegralMallActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Test
    public void thePointsScreensOpenFromTheirIntentsAndLoad() throws Exception {
        rule.signIn("13900000001");

        IntegralMallActivity mall = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        TextView orderTask = mall.findViewById(R.id.tv_task_place_order_num);
        idleUntil(() -> orderTask.length() > 0);
        // The order task shows its reward as "+50", and its button label is compared with a fixed
        // string on the next line.
        assertEquals("+50", orderTask.getText().toString());
        assertEquals("去完成", ((TextView) mall.findViewById(R.id.tv_task_place_order_button)).getText().toString());

        IntegralDetailsActivity details = Robolectric.buildActivity(IntegralDetailsActivity.class).setup().get();
        ViewPager pages = details.findViewById(R.id.view_pager);
        // Page 0 of the pager holds the earned list and page 1 the spent list. The ll_out click
        // comes before page 1's list is awaited.
        RecyclerView earned = pages.getChildAt(0).findViewById(R.id.recyclerView);
        idleUntil(() -> earned.getAdapter().getItemCount() > 0);
        // The server's data yields three earned records here and two spent records below.
        assertEquals(3, earned.getAdapter().getItemCount());
        click(details.findViewById(R.id.ll_out));
        RecyclerView spent = pages.getChildAt(1).findViewById(R.id.recyclerView);
        idleUntil(() -> spent.getAdapter().getItemCount() > 0);
        assertEquals(2, spent.getAdapter().getItemCount());

        // It registered with EventBus without a @Subscribe method, which threw as it started.
        IntegralGoodsActivity goods = Robolectric.buildActivity(IntegralGoodsActivity.class,
                new Intent().putExtra("productId", 6)).setup().get();
        // The wait ends once a toast has been shown or the activity is not finishing. The
        // assertion then requires that it is not finishing, so a start that shows a toast and
        // closes fails.
        idleUntil(() -> ShadowToast.shownToastCount() > 0 || !goods.isFinishing());
        assertFalse(goods.isFinishing());
    }
}
