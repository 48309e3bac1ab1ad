package com.garlevel.securepay.token.util;

/**
 * Input checks of the sign screen.
 */
public class ValidateUtil {
    /**
     * Exactly 11 digits starting with 1. Spaces, dashes or a leading "+" are rejected.
     */
    public static boolean isMobileNumber(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
