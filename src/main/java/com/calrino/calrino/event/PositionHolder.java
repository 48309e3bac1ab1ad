/*
 * Mutable holder for one int, taken from the constructor argument.
 */
package com.calrino.calrino.event;

public class PositionHolder {
    public int value;

    public PositionHolder(int value) {
        this.value = value;
    }
}
