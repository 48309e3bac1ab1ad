package com.garlevel.securepay.token.util;

/**
 * Card number text with its cursor, rewritten in place by CardNoFormatter.
 */
public class CardNoFormat {
    /**
     * Both fields are public and are overwritten by CardNoFormatter.format.
     */
    public String text;
    public int cursor;

    public CardNoFormat(String text, int cursor) {
        this.text = text;
        this.cursor = cursor;
    }
}
