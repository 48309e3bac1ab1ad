/*
 * Fieldless class whose only constructor takes an int argument.
 */
package com.calrino.calrino.event;

public class IntParam {
    public IntParam(int p) {
    }
}
