package com.ixlelor.net.bean;

/**
 * Envelope of every reply: result 0 is success, resInfo the message, show 1 if it may be shown.
 */
public class ResponseBean {
    private int result;
    private String resInfo;
    /**
     * show is public and set by Gson directly; result and resInfo are read only through their
     * getters.
     */
    public int show;

    public int getResult() {
        return result;
    }

    public String getResInfo() {
        return resInfo;
    }
}
