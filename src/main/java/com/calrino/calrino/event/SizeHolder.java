/*
 * One public int, left at 0 by the no-argument constructor.
 */
package com.calrino.calrino.event;

public class SizeHolder {
    public int value;

    public SizeHolder() {
    }
}
