/*
 * Drives the home page header from the scroll of a ParentRecyclerView. The constructor copies the
 * status bar height, a 44 dp toolbar height and four header views from the HomeFragment, so those
 * fragment fields must already be set. updateToolbarMargin places the toolbar below the status bar
 * and the search layout below both. addScrollEffect then, on each scroll, moves the search layout
 * up, fades the slogan, switches the toolbar backgrounds and widens the search layout's left
 * margin, all from the list's absolute scroll position.
 */
package com.calrino.calrino.module.home.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calrino.calrino.module.home.fragment.HomeFragment;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.UiUtils;
import com.stone.persistent.recyclerview.library.ParentRecyclerView;

public class HomeHeaderHelper {

    private Context context;
    private HomeFragment fragment;

    private LinearLayout toolbarLayout;
    private View mainToolbar;
    private View searchLayout;
    private View sloganView;

    private int statusBarHeight;
    private int toolbarHeight;

    public HomeHeaderHelper(Context context, HomeFragment fragment) {
        this.context = context;
        this.fragment = fragment;

        initViews();
    }

    private void initViews() {
        // Read once here, so later changes on the fragment are not seen.
        statusBarHeight = fragment.getStatusBarHeight();
        toolbarHeight = UiUtils.dipToPx(context, 44);
        UiUtils.dipToPx(context, 40);
        UiUtils.getScreenWidth(fragment.getActivity());
        toolbarLayout = fragment.llToolbar;
        mainToolbar = fragment.mainToolBar;
        searchLayout = fragment.searchLayout;
        sloganView = fragment.tvSlogan;
    }

    public void updateToolbarMargin() {
        // Assumes mainToolbar sits in a LinearLayout, just as addScrollEffect assumes searchLayout
        // sits in a ConstraintLayout.
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) mainToolbar.getLayoutParams();
        llParams.setMargins(0, statusBarHeight, 0, 0);
        mainToolbar.setLayoutParams(llParams);
        searchLayout.setTranslationY(statusBarHeight + toolbarHeight);
    }

    public void addScrollEffect(ParentRecyclerView parentRecyclerView) {
        parentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The effect depends on the list's total scroll offset, not on dy, so it matches
                // the position even after a jump.
                int scrollY = recyclerView.computeVerticalScrollOffset();

                // The search layout travels from startActionbarSize, which is the status bar plus
                // 44 dp, up to endActionbarSize, which is the status bar plus 4 dp.
                int endActionbarSize = statusBarHeight + UiUtils.dipToPx(context, 4);
                int startActionbarSize = statusBarHeight + toolbarHeight;

                // Moves up 0.7 px per scrolled px. For example, with a 75 px status bar and 3 px
                // per dp, the start is 207 and the end is 87, so it arrives after (207 - 87) / 0.7
                // ≈ 171 px of scroll.
                float endTransY = (startActionbarSize - scrollY * 0.7f);
                float endActionbarPosition = (float) endActionbarSize;

                // Fades linearly from 1, reaching 0 once scrollY / 2 equals the travel distance;
                // in the example, the 120 px travel gives 0.5 at 120 px of scroll and 0 at 240 px.
                float alphaProgress = 1 - (NumberMath.divideIntsToFloat(scrollY, 2) / (startActionbarSize - endActionbarPosition));

                // Clamped at 0 so the slogan stays hidden past that point.
                if (alphaProgress < 0) {
                    alphaProgress = 0;
                }
                sloganView.setAlpha(alphaProgress);

                // Stops the search layout at endActionbarSize instead of letting it move further
                // up.
                if (endTransY < endActionbarPosition) {
                    endTransY = endActionbarPosition;
                }
                searchLayout.setTranslationY(endTransY);

                int maxLeftMargin = UiUtils.dipToPx(context, 106);

                // Runs at twice the rate of the slogan fade: 0 at the top, reaching 1 when
                // alphaProgress falls to 0.5 (120 px of scroll in the example), then held at 1.
                float backgroundAlpha = 1 - alphaProgress;
                backgroundAlpha = 2 * backgroundAlpha;
                if (backgroundAlpha > 1) {
                    backgroundAlpha = 1;
                }

                // There is no blend here: the first color applies only at exactly 1, and the
                // second at any lower value.
                if (backgroundAlpha == 1) {
                    toolbarLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    mainToolbar.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else {
                    toolbarLayout.setBackgroundColor(Color.parseColor("#F4F4F4"));
                    mainToolbar.setBackgroundColor(Color.parseColor("#F4F4F4"));
                }

                ConstraintLayout.LayoutParams mSearchParams;
                // The params are rewritten on every scroll callback, and each setLayoutParams
                // requests a new layout.
                mSearchParams = (ConstraintLayout.LayoutParams) searchLayout.getLayoutParams();
                // The left margin grows from 0 to 106 dp with backgroundAlpha, for example 53 dp
                // at 0.5, and stays at 106 dp once backgroundAlpha is clamped.
                mSearchParams.setMargins((int) (maxLeftMargin * backgroundAlpha), 0, 0, 0);
                searchLayout.setLayoutParams(mSearchParams);
            }
        });

    }

}
