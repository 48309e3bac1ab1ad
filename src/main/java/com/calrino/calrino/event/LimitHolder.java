/*
 * One public int, given at construction and still writable afterwards.
 */
package com.calrino.calrino.event;

public class LimitHolder {
    public int value;

    public LimitHolder(int value) {
        this.value = value;
    }
}
