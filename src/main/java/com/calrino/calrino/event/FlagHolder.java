/*
 * Wraps one public boolean, given to the constructor and mutable afterwards.
 */
package com.calrino.calrino.event;

public class FlagHolder {
    public boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
