package com.calrino.calrino.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter base: holds the attached view and the requests in flight, which are unsubscribed when
 * the view detaches.
 */
public class RxPresenter {

    protected LoadView view;

    private CompositeSubscription mCompositeSubscription;

    /**
     * The composite is created on first use and again after each detach, so requests added later
     * are still tracked.
     */
    protected void addSubscription(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    public void attachView(LoadView view) {
        this.view = view;
    }

    public void detachView() {
        // The view is cleared first, so work still running finds no screen to report to.
        this.view = null;
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            // An unsubscribed CompositeSubscription unsubscribes anything added later at once, so
            // it is dropped and rebuilt on the next add.
            mCompositeSubscription = null;
        }
    }
}
