/*
 * Drives the category landing screen under Robolectric against the rule's shop server. The test
 * opens HomeClassifyActivity with a category description and parent id, and waits until the tabs
 * and listed goods have rendered. It then selects a second-level tab and taps one of its
 * third-level categories to check that the search results screen is launched. The recursive texts
 * helper gathers every visible string on screen, so the waits and assertions can look for names
 * without knowing which view holds them.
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
import com.calrino.calrino.module.home.MainActivityTest;
import com.calrino.calrino.util.AppPrefs;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeClassifyActivityTest {

    @Rule
    public ShopServerRule shop = new ShopServerRule();

    @Before
    public void setUp() throws Exception {
        MainActivityTest.freshClicks();
    }

    @Test
    public void landingShowsTheChoiceThenASecondLevelTabWhoseCategoriesOpenTheirResults() throws Exception {
        AppPrefs.saveInstalment(RuntimeEnvironment.getApplication(), false); // as WelcomeActivity does first
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeClassifyActivity.class)
                .putExtra("desc", "数码").putExtra("guardianId", 1);
        HomeClassifyActivity landing = Robolectric.buildActivity(HomeClassifyActivity.class, intent).setup().get();
        TabLayout tabs = landing.findViewById(R.id.tab_type);
        // The wait needs all three conditions at once, so the assertions below never see a
        // half-filled screen; texts walks the whole tree again on each poll.
        idleUntil(() -> tabs.getTabCount() == 3 && texts(landing.getWindow().getDecorView()).contains("今日品牌特价")
                && texts(landing.getWindow().getDecorView()).contains("星辰 轻薄笔记本 14英寸"));
        // Index 1 is the tab right after the first one, and it is the tab selected below.
        assertEquals("手机", tabs.getTabAt(1).getText().toString());
        List<String> choice = texts(landing.getWindow().getDecorView());
        assertTrue(choice.toString(), choice.contains("星辰 轻薄笔记本 14英寸"));

        // Selecting the tab makes its categories load, and the wait is on one of their names
        // ("手机配件") appearing.
        tabs.getTabAt(1).select();
        idleUntil(() -> texts(landing.getWindow().getDecorView()).contains("手机配件"));
        RecyclerView thirdLevel = landing.findViewById(R.id.HomeIndex_rv_classify);
        assertEquals(2, thirdLevel.getAdapter().getItemCount());
        // getChildAt counts only laid-out rows, so this reaches adapter item 0 only while it is on
        // screen.
        thirdLevel.getChildAt(0).findViewById(R.id.ll_navigation).performClick();
        Intent results = shadowOf(landing).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        // A missing extra would read as the default 0, so this also fails when no categoryId is
        // sent.
        assertEquals(111, results.getIntExtra("categoryId", 0));
    }

    /**
     * Depth-first and parent before children; isShown is false when any ancestor is hidden, so
     * text in hidden views or tabs is left out.
     */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }
}
