package com.ixlelor.net;

/**
 * Cache policy of an {@link ApiRequest}.
 */
public enum UseCacheType {
    /**
     * The only policy. RequestRunnable always parses with fromCache false.
     */
    DO_NOT
}
