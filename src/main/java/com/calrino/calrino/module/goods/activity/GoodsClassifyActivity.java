/*
 * Hosts one fragment that the launch extras choose. startActivity packs a product id and a type
 * into the Intent, and initData reads them back and adds either the goods tab fragment or the
 * product's evaluation fragment to the frame layout. The activity registers with EventBus in
 * configViews and unregisters in onDestroy, so those two calls bracket the time it can receive
 * ShowMarker events on the main thread.
 */
package com.calrino.calrino.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.event.ShowMarker;
import com.calrino.calrino.module.goods.fragment.EvaluateFragment;
import com.calrino.calrino.module.goods.fragment.GoodsTabFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsClassifyActivity extends BaseActivity {

    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;

    /**
     * Both extras go under the keys that initData reads. A null productId is stored as it is and
     * only reaches EvaluateFragment when type is 1.
     */
    public static void startActivity(Context context, String productId, int type) {
        Intent intent = new Intent(context, GoodsClassifyActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds a component with the application component set as its module, then has it fill
        // this activity's injected members.
        AppComponentImpl2.builder().setModule(appComponent).build().injectGoodsClassifyActivity(this);
    }

    @Override
    public void attachView() {

    }

    @Override
    public void configViews() {
        // EventBus refuses a subscriber that has no @Subscribe method or is already registered, so
        // finishActivityEvent must stay and configViews must run only once per instance.
        EventBus.getDefault().register(this);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.light_black)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.light_black)
                .init();
    }

    @Override
    public void initData() {
        // A missing type extra reads as 0, which gives the goods tabs. A type other than 0 or 1
        // commits an empty transaction and leaves the container blank.
        int type = getIntent().getIntExtra("type", 0);
        String productId = getIntent().getStringExtra("productId");
        // A fragment restored into the container after a recreation is kept, not added again.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) != null) {
            return;
        }
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        // type 0 shows the goods tabs, type 1 the product's evaluations
        if (type == 0) {
            tx.add(R.id.frame_layout, GoodsTabFragment.newInstance(1));
        } else if (type == 1) {
            tx.add(R.id.frame_layout, new EvaluateFragment(productId));
        }
        tx.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivityEvent(ShowMarker showMarker) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_classify;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
