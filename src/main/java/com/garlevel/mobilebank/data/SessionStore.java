/*
 * Holds one session token in a plain mutable field, with no validation or synchronization.
 */
package com.garlevel.mobilebank.data;

public class SessionStore {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
