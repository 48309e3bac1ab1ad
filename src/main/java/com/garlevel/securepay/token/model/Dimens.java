/*
 * Holds fixed sizes for the code-built screens; the int values are dp and must be converted to
 * pixels, e.g. with ResourceHelper.scaleDimension, before use.
 */
package com.garlevel.securepay.token.model;

/**
 * Sizes (dp) of the screens the SDK builds in code.
 */
public class Dimens {
    public static final int HORIZONTAL_PADDING = 12;
    /**
     * Same 90 dp label width that SignCardScreen.row uses.
     */
    public static final int LABEL_WIDTH = 90;
    /**
     * Same 48 dp as the HeaderView bar height.
     */
    public static final int ROW_HEIGHT = 48;
    public static final int ROW_SIDE_MARGIN = 15;
    public static final int ROW_TOP_MARGIN = 10;
    public static final float AGREEMENT_TOP_MARGIN = 12f;
    public static final float TEXT_SIZE_NORMAL = 14f;
    public static final float PRICE_TEXT_SIZE = 18f;
    public static final float SMALL_TEXT_SIZE = 12f;
    public static final float ERROR_TEXT_SIZE = 12f;
    public static final float BUTTON_TEXT_SIZE = 16f;
}
