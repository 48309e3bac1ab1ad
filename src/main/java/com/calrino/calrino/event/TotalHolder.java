/*
 * Mutable wrapper for one int, passed in at construction.
 */
package com.calrino.calrino.event;

public class TotalHolder {
    public int value;

    public TotalHolder(int value) {
        this.value = value;
    }
}
