/*
 * Wraps a single public int value passed to the constructor.
 */
package com.calrino.calrino.event;

public class OffsetHolder {
    public int value;

    public OffsetHolder(int value) {
        this.value = value;
    }
}
