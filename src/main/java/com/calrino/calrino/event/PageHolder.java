/*
 * Holds one mutable public int, assigned when the object is built.
 */
package com.calrino.calrino.event;

public class PageHolder {
    public int value;

    public PageHolder(int value) {
        this.value = value;
    }
}
