package com.calrino.calrino.event;

/**
 * Event carrying an int id in a public field.
 */
public class IdHolder {
    public int value;

    public IdHolder(int value) {
        this.value = value;
    }
}
