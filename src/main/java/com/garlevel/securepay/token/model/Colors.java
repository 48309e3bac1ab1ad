package com.garlevel.securepay.token.model;

/**
 * Colours of the screens the SDK builds in code.
 */
public class Colors {
    /**
     * Hex form, as Color.parseColor takes it.
     */
    public static final String DEFAULT_TEXT_COLOR = "#333333";
}
