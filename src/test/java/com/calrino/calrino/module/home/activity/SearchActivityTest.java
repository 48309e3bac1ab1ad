/*
 * Tests the search screen against the rule's shop server. Hot words load, and typing shows name
 * suggestions. Picking one opens SearchResultActivity and stores the keyword in the saved history.
 * An empty keyword falls back to the word passed in the Intent, or does nothing. freshClicks runs
 * before each test so earlier clicks do not block this test's clicks.
 */
package com.calrino.calrino.module.home.activity;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calrino.calrino.R;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.module.goods.view.LabelsView;
import com.calrino.calrino.module.home.MainActivityTest;
import com.calrino.calrino.util.AppPrefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Rule
    public ShopServerRule shop = new ShopServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        MainActivityTest.freshClicks();
    }

    @Test
    public void typingSuggestsNamesAndAPickedOneIsSearchedAndKeptInTheHistory() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        LabelsView hot = search.findViewById(R.id.lv_search_hot);
        // The four hot words are awaited because they load from the server.
        idleUntil(() -> hot.getChildCount() == 4);

        ((EditText) search.findViewById(R.id.et_search)).setText("手机");
        RecyclerView suggestions = search.findViewById(R.id.recycler_view);
        // Suggestions appear asynchronously after the text changes, five rows for this keyword.
        idleUntil(() -> search.findViewById(R.id.ll_match_search).isShown() && suggestions.getChildCount() == 5);
        suggestions.getChildAt(1).findViewById(R.id.ll_root).performClick();

        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        // The second suggestion passes its own name and category id, not the typed text.
        assertEquals("智能手机", results.getStringExtra("keyWords"));
        assertEquals(111, results.getIntExtra("categoryId", 0));
        // The search screen finishes once the results screen is started.
        assertTrue(search.isFinishing());
        assertEquals("智能手机", AppPrefs.getSearchHistory(app).getSearchHistories().get(0).getKeyWord());

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A new search screen reads the saved history, so the one keyword is shown.
        LabelsView history = again.findViewById(R.id.lv_search_history);
        assertEquals(1, history.getChildCount());
        again.findViewById(R.id.ll_reset).performClick();
        assertEquals(0, history.getChildCount());
        // Reset clears both the shown labels and the saved history, which then reads back as null.
        assertNull(AppPrefs.getSearchHistory(app));
    }

    @Test
    public void anEmptyKeywordSearchesTheSuggestedWordOrNothing() {
        SearchActivity blank = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) blank.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Sending an empty keyword with no suggested word starts nothing and leaves the screen
        // open.
        assertNull(shadowOf(blank).getNextStartedActivity());
        assertFalse(blank.isFinishing());

        Intent suggested = new Intent(app, SearchActivity.class).putExtra("keyWordsRecommend", "咖啡");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, suggested).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        // With keyWordsRecommend set, an empty send searches that word.
        assertEquals("咖啡", shadowOf(search).getNextStartedActivity().getStringExtra("keyWords"));
    }
}
