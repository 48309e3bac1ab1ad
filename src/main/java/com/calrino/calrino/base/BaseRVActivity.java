package com.calrino.calrino.base;

/**
 * Screen with a presenter: the presenter is injected in injectComponent, gets this screen as its
 * view before the views are configured and lets it go when the screen is destroyed.
 */
public abstract class BaseRVActivity<P extends RxPresenter> extends BaseActivity implements LoadView {

    protected P presenter;

    @Override
    public void attachView() {
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy unsubscribes pending requests and drops the presenter's
        // reference to this screen.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
