package com.ixlelor.net.impl;

/**
 * Supplied by the host app: the signed-in account, read by NetworkManager.
 */
public interface AccountInfoProvider {
    String getAccountId();

    String getAccountName();

    /**
     * Each getter answers for the account signed in at the time of the call.
     */
    String getAccountToken();
}
