/*
 * Carries one public int, set on construction and changeable afterwards.
 */
package com.calrino.calrino.event;

public class ProgressHolder {
    public int value;

    public ProgressHolder(int value) {
        this.value = value;
    }
}
