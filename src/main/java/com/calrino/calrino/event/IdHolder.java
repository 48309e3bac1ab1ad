/*
 * Carries a single public int named status, set by the constructor.
 */
package com.calrino.calrino.event;

public class IdHolder {
    public int status;

    public IdHolder(int status) {
        this.status = status;
    }
}
