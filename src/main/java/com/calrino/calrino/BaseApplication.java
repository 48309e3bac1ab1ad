/*
 * Sets up process-wide state when the app starts. The static instance is what screens reach
 * through getInstance. The dependency component is built from a context module and an HTTP client
 * module. The WeChat API is created once and shared through the static api field. Lifecycle
 * callbacks keep ActivityStack holding each activity from its creation until its destruction. All
 * of this exists only after onCreate has run, so getInstance, getAppComponent and getWxApi return
 * null if called before then.
 */
package com.calrino.calrino;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl;
import com.calrino.calrino.network.okhttp.ContextModule;
import com.calrino.calrino.network.okhttp.HttpClientModule;
import com.calrino.calrino.util.ActivityStack;
import com.calrino.calrino.util.LogUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application: builds the app component the screens inject themselves from, registers the
 * app with WeChat and keeps ActivityStack in step with the activities alive.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static IWXAPI api;

    private AppComponent appComponent;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static IWXAPI getWxApi() {
        return api;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that anything later in onCreate that calls getInstance sees this
        // object.
        instance = this;
        // Logs only in a debuggable build.
        LogUtils.initLogger((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // BaseActivity and BaseFragment read this component to inject themselves.
        // Application.onCreate runs before any activity is created, so the component is always
        // ready for them.
        appComponent = AppComponentImpl.builder()
                .apiModule(new ContextModule(this))
                .okHttpModule(new HttpClientModule())
                .build();
        // Created and registered with the same app id; the static field lets other code send
        // WeChat requests without a context.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Only creation and destruction are tracked; the other callbacks are left empty.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing the activity on destroy keeps the stack from holding activities that
                // have already finished.
                ActivityStack.getInstance().removeActivity(activity);
            }
        });
    }
}
