/*
 * Mutable wrapper around a single public int given at construction.
 */
package com.calrino.calrino.event;

public class CountHolder {
    public int value;

    public CountHolder(int value) {
        this.value = value;
    }
}
