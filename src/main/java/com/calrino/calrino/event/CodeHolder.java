/*
 * Carries one public int, set by the constructor and mutable afterwards.
 */
package com.calrino.calrino.event;

public class CodeHolder {
    public int value;

    public CodeHolder(int value) {
        this.value = value;
    }
}
