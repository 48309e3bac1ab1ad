package com.calrino.calrino.base;

/**
 * What every screen offers its presenter: the end of a request and a failed request, labelled
 * with what was being loaded.
 */
public interface LoadView {

    /**
     * msg labels the request that failed; e is its cause.
     */
    void showError(String msg, Throwable e);

    void complete();
}
