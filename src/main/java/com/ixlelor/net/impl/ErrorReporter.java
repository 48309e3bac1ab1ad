package com.ixlelor.net.impl;

/**
 * Supplied by the host app: told of errors it must act on, such as a forced logout.
 */
public interface ErrorReporter {
    void onError(int errorCode, String message);
}
