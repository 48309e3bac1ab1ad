package com.ixlelor.net.impl;

/**
 * Supplied by the host app: holds the connection state that NetworkManager reads and updates.
 */
public interface ConnectionInfoProvider {
    int getConnectionType();

    /**
     * The setters exist because NetworkManager writes connection state back into the host's
     * holder.
     */
    void setConnectionType(int type);

    boolean isConnected();

    void setConnected(boolean isConnected);

    int getSignalLevel();

    void setSignalLevel(int level);

    int getNetworkCode();

    void setNetworkCode(int code);

    String getNetworkName();
}
