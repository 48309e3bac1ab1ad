/*
 * Carries a single public String, set when constructed and reassignable.
 */
package com.calrino.calrino.event;

public class TextHolder {
    public String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
