package com.ixlelor.net.bean;

import com.ixlelor.net.NetworkManager;

/**
 * A request to the instalment service; its fields are sent as the "data" object.
 */
public abstract class BaseRequest {
    /**
     * The route under the base URL, also used to tag the request in logs and errors.
     */
    public abstract String getActionAndController();

    public String getRequestUrl() {
        return NetworkManager.getBaseUrl() + getActionAndController();
    }
}
