package com.calrino.calrino.base;

/**
 * Fragment with a presenter: the presenter is injected in injectComponent, gets this fragment as
 * its view before the views are configured and lets it go when the fragment's view is destroyed.
 */
public abstract class BasePresenterFragment<P extends RxPresenter> extends BaseFragment implements LoadView {

    /**
     * Set by BasePresenterFragment_MembersInjector and null until then, hence the null checks
     * below.
     */
    protected P presenter;

    @Override
    public void attachView() {
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void showError(String msg, Throwable e) {
        dismissDialog();
    }

    @Override
    public void complete() {
    }

    @Override
    public void onDestroyView() {
        // Detaching unsubscribes the presenter's pending requests, so none reports to this
        // fragment after its views are gone.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }
}
