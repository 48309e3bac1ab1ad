package com.ixlelor.net;

/**
 * Receives the outcome of a request run by {@link RequestLauncher}.
 */
public interface ResponseCallback<T> {
    /**
     * true to get onSuccess/onFailure on the main thread, false to get them on the request thread.
     */
    boolean isObserveOnMain();

    /**
     * RequestRunnable calls exactly one of the two per run; data is the parsed reply bean.
     */
    void onSuccess(T data);

    void onFailure(NetworkException e);
}
