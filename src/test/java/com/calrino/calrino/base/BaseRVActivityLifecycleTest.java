/*
 * Checks RegisterActivity's presenter lifecycle under Robolectric. After setup, the presenter's
 * view is the activity. Driving the activity through pause, stop and destroy clears that view and
 * unsubscribes a subscription that was added to the presenter.
 */
package com.calrino.calrino.base;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.calrino.calrino.module.login.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import rx.subscriptions.BooleanSubscription;

@RunWith(RobolectricTestRunner.class)
public class BaseRVActivityLifecycleTest {

    @Test
    public void presenterIsAttachedThenDetachedAndUnsubscribedOnDestroy() {
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity activity = controller.get();
        RxPresenter presenter = activity.presenter;
        assertSame(activity, presenter.view);
        // BooleanSubscription records whether it was unsubscribed, so no real request is needed to
        // observe that.
        BooleanSubscription request = new BooleanSubscription();
        presenter.addSubscription(request);

        controller.pause().stop().destroy();

        assertNull(presenter.view);
        assertTrue(request.isUnsubscribed());
    }
}
