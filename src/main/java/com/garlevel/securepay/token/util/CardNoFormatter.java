/*
 * Rewrites a CardNoFormat in place so its text holds only digits in groups of four, with the
 * cursor kept after the same digit.
 */
package com.garlevel.securepay.token.util;

/**
 * Groups card digits by four ("6222 0212 3456 7890") and keeps the cursor after the same digit.
 */
public class CardNoFormatter {
    public static void format(CardNoFormat format) {
        String text = format.text;
        // Clamps the cursor into the text, e.g. 9 on a 5-character text becomes 5; a null text
        // throws at length().
        int cursor = Math.max(0, Math.min(format.cursor, text.length()));
        int digitsBeforeCursor = 0;
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
                if (i < cursor) {
                    digitsBeforeCursor++;
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        int newCursor = 0;
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
            // The cursor goes after the last digit that was left of it: "62220" with cursor 5
            // gives "6222 0" with cursor 6, and no digit before it leaves 0.
            if (i < digitsBeforeCursor) {
                newCursor = sb.length();
            }
        }
        format.text = sb.toString();
        format.cursor = newCursor;
    }
}
