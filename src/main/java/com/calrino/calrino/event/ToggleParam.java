/*
 * Fieldless class whose only constructor takes a boolean argument.
 */
package com.calrino.calrino.event;

public class ToggleParam {
    public ToggleParam(boolean p) {
    }
}
