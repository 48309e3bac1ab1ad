/*
 * Holds one public String given to the constructor and reassignable.
 */
package com.calrino.calrino.event;

public class TitleHolder {
    public String text;

    public TitleHolder(String text) {
        this.text = text;
    }
}
