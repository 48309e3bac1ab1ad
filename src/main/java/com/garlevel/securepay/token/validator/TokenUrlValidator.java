package com.garlevel.securepay.token.validator;

/**
 * A flow URL must be http(s) and carry a non-empty token after "?token=".
 */
public class TokenUrlValidator {
    public static boolean isValidTokenUrl(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return false;
        }
        // Only a literal "?token=" counts. At least one character must follow it.
        int index = url.indexOf("?token=");
        return index != -1 && url.length() > index + "?token=".length();
    }
}
