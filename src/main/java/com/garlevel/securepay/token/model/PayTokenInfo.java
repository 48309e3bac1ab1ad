package com.garlevel.securepay.token.model;

/**
 * Token of the running pay or sign flow.
 */
public class PayTokenInfo {
    /**
     * The token is held as given, with no check.
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
