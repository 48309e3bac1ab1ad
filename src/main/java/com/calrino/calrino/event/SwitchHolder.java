/*
 * Wraps one public boolean, assigned by the constructor and mutable.
 */
package com.calrino.calrino.event;

public class SwitchHolder {
    public boolean enabled;

    public SwitchHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
