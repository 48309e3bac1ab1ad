package com.garlevel.base.iprouter;

/**
 * Settings of the IP router lookup. No router service ships with the app, so both service URLs
 * are empty.
 */
public class IPRouterHelper {
    private static final IPRouterHelper instance = new IPRouterHelper();

    public static IPRouterHelper getInstance() {
        return instance;
    }

    /**
     * Five seconds, in milliseconds.
     */
    public long getTimeoutMillis() {
        return 5000;
    }

    /**
     * Empty, like the Sz URL, so there is no service to ask.
     */
    public String getFyIpServiceUrl() {
        return "";
    }

    public String getSzIpServiceUrl() {
        return "";
    }
}
