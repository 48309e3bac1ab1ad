package com.ixlelor.net.impl;

/**
 * Supplied by the host app: its id, channel and secret at the instalment service.
 */
public interface AppInfoProvider {
    String getAppId();

    String getChannel();

    /**
     * The host supplies these, so this library holds no app id or secret of its own.
     */
    String getSecret();
}
