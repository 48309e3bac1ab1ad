// Stand-in for PersistentRecyclerView (com.stone.persistent.recyclerview.library.tab.DynamicTabLayout), not served by any registry here.
package com.stone.persistent.recyclerview.library.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout whose tabs show a title with a line of text below it when the pager's adapter is a
 * DynamicTabProvider; other adapters get plain title tabs.
 */
public class DynamicTabLayout extends TabLayout {

    /** Implemented by a pager adapter to give each tab its title, text and icon. */
    public interface DynamicTabProvider {
        DynamicTabBean getPageTitleItem(int position);
    }

    private ViewPager viewPager;

    public DynamicTabLayout(Context context) {
        super(context);
    }

    public DynamicTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        super.setupWithViewPager(viewPager);
    }

    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        if (adapter instanceof DynamicTabProvider && tab.getCustomView() == null) {
            tab.setCustomView(createTabView(((DynamicTabProvider) adapter).getPageTitleItem(position)));
        }
        super.addTab(tab, position, setSelected);
    }

    private View createTabView(DynamicTabBean bean) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView title = new TextView(getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setText(bean.getTitle());
        title.setCompoundDrawablesWithIntrinsicBounds(null, bean.getIcon(), null, null);
        TextView description = new TextView(getContext());
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        description.setText(bean.getDescription());
        description.setVisibility(bean.getDescription() == null || bean.getDescription().isEmpty() ? GONE : VISIBLE);
        if (getTabTextColors() != null) {
            title.setTextColor(getTabTextColors());
            description.setTextColor(getTabTextColors());
        }
        layout.addView(title);
        layout.addView(description);
        return layout;
    }
}
