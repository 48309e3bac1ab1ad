/*
 * Full-screen host for a single CarFragment, placed in the fl_docker container with its back
 * control turned on. The screen is launched through startActivity with no extras. After injection,
 * configViews sets a green status bar, a white navigation bar and dark status text. initData then
 * attaches a new fragment or reuses one that was restored.
 */
package com.calrino.calrino.module.car.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.module.car.fragment.CarFragment;
import com.calrino.calrino.util.ClickThrottle;

public class CarActivity extends BaseActivity {

    @BindView(R.id.fl_docker)
    FrameLayout flDocker;

    private CarFragment carFragment;

    /**
     * Starts the screen from any Context; no extras are passed.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CarActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.car_activity_car;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.builder()
                .setModule(appComponent)
                .build()
                .injectCarActivity(this);
    }

    @Override
    public void configViews() {
        mImmersionBar.statusBarColor(R.color.common_color_green)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData() {
        // The fragment is built and added only when none was restored into the container; it
        // carries no saved-state handling of its own.
        carFragment = (CarFragment) getSupportFragmentManager().findFragmentById(R.id.fl_docker);
        // setShowBack is applied on both paths, so a restored fragment gets the flag as well as a
        // new one.
        if (carFragment != null) {
            carFragment.setShowBack(true);
            return;
        }
        carFragment = new CarFragment();
        carFragment.setShowBack(true);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_docker, carFragment);
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost that the add can be lost if the activity is later restored from that state.
        transaction.commitAllowingStateLoss();
    }

    @OnClick({})
    public void onClick(View view) {
        // Repeated taps on the same id are filtered out before the switch.
        if (!ClickThrottle.allowClick(view.getId())) return;
        switch (view.getId()) {

        }
    }

    @Override
    public void attachView() {
    }

}
