/*
 * Shows a swipeable guide. configViews builds the pages and then the indicator dots, inflating one
 * item_guide page per entry of guideImageResIds into a ViewPagerAdapter and registering this
 * activity for page changes. indicatorViews is sized from pageViews, so initPages must run before
 * initIndicators, and onPageSelected indexes both by guideImageResIds.length. Landing on the last
 * page schedules jumpToMain on jumpHandler, and tapping tvFinish clears that handler and leaves at
 * once. Both exits start MainActivity, call AppPrefs.markSplashShown and finish.
 */
package com.calrino.calrino.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.module.home.MainActivity;
import com.calrino.calrino.module.home.adapter.ViewPagerAdapter;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.VerifyCodeTimer;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.vg)
    ViewGroup vg;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    private List<View> pageViews;
    private int[] guideImageResIds;
    private ImageView[] indicatorViews;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity, which is the main thread. onFinishClick empties it so a countdown jump
     * cannot start main a second time.
     */
    private final Handler jumpHandler = new Handler();

    /**
     * Creates one dot per page with 20 px left/right and 10 px top/bottom padding. Dot 0 starts as
     * selected because the pager opens on page 0.
     */
    private void initIndicators() {
        indicatorViews = new ImageView[pageViews.size()];
        for (int i = 0, length = pageViews.size(); i < length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setPadding(20, 10, 20, 10);
            indicatorViews[i] = imageView;
            if (i == 0) {
                imageView.setImageResource(R.drawable.guide_indicator_selected);
            } else {
                imageView.setImageResource(R.drawable.guide_indicator_normal);
            }
            vg.addView(indicatorViews[i]);
        }
    }

    private void initPages() {
        tvFinish.setOnClickListener(v -> onFinishClick(v));

        // 四个引导页，图片资源均为 0
        guideImageResIds = new int[4];
        pageViews = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(this);
        // With the array's four entries, this gives four pages and, through initIndicators, four
        // dots.
        for (int i = 0, length = guideImageResIds.length; i < length; i++) {
            View page = inflater.inflate(R.layout.item_guide, null);
            ImageView iv = page.findViewById(R.id.img_guide);
            ImageLoader.getInstance().displayResource(this, iv, guideImageResIds[i]);
            pageViews.add(page);
        }
        vp.setAdapter(new ViewPagerAdapter(this, pageViews));
        vp.addOnPageChangeListener(this);
    }

    /**
     * 完成按钮点击
     */
    private void onFinishClick(View view) {
        // Passing null removes every pending callback and message on jumpHandler, including a jump
        // that onPageSelected has already scheduled.
        jumpHandler.removeCallbacksAndMessages(null);
        MainActivity.startActivity(this);
        AppPrefs.markSplashShown(this);

        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    protected void injectComponent(AppComponent appComponent) {
    }

    @Override
    public void attachView() {
    }

    @Override
    public void configViews() {
        mImmersionBar.statusBarColor(R.color.color_00FFFFFF)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_66000000)
                .init();
        setSwipeBackEnable(false);

        initPages();
        initIndicators();

        Intent intent = getIntent();
        boolean isAboutReturn = intent.getBooleanExtra("isAboutReturn", false);
    }

    @Override
    public void initData() {

    }


    /**
     * configViews reads isAboutReturn back under the same key string, so the two keys must stay
     * identical.
     */
    public static void startActivity(Context context, boolean isAboutReturn) {
        Intent intent = new Intent(context, SplashActivity.class);
        //用于判断是不是从关于我们界面跳回
        intent.putExtra("isAboutReturn", isAboutReturn);
        context.startActivity(intent);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * 引导页面切换，在最后一页时隐藏指示器并倒计时进入主页面
     *
     * @param position int
     */
    @Override
    public void onPageSelected(int position) {
        // Sets the dot for position to selected and resets every other dot. On the last page the
        // indicator row is hidden and the finish view counts down while main is scheduled 3000 ms
        // later. The steps in the last-page branch run once, before the dot loop.
        if (position == guideImageResIds.length - 1) { //最后一页
            vg.setVisibility(View.GONE);

            // This delay uses the same 3 * 1000 as the timer's first argument below. Changing one
            // without the other puts tvFinish's countdown out of step with the jump.
            jumpHandler.postDelayed(() -> jumpToMain(), 3 * 1000);
            //设置到计时页面上
            VerifyCodeTimer timer = new VerifyCodeTimer(tvFinish, 3 * 1000,
                    1 * 1000, "#B3B3B3");
            timer.setUseDarkColor(true);
            timer.start();
        } else {
            vg.setVisibility(View.VISIBLE);
        }
        // Example with four pages and position 2: every pass marks dot 2 selected, and passes 0, 1
        // and 3 reset those dots, so only dot 2 ends up selected.
        for (int i = 0, length = guideImageResIds.length; i < length; i++) {
            indicatorViews[position].setImageResource(R.drawable.guide_indicator_selected);
            if (position != i) {
                indicatorViews[i].setImageResource(R.drawable.guide_indicator_normal);
            }
        }
    }

    /**
     * 跳转到主页面
     */
    private void jumpToMain() {
        // Takes the same exit as onFinishClick, but marks the splash shown after finish(). finish
        // only requests closing, so this call still has a usable context.
        MainActivity.startActivity(this);
        finish();
        AppPrefs.markSplashShown(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
