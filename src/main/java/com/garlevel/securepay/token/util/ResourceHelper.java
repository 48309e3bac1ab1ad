/*
 * Looks up the app's colour, string, dimen and drawable resources by name, converts dp to pixels,
 * builds three small GradientDrawable shapes chosen by private codes, and checks MMyy expiry
 * strings. Every name lookup goes through identifier, which yields 0 when the app has no resource
 * of that name and type. The plain getters then throw, while the OrDefault variants and
 * getDrawableByName fall back.
 */
package com.garlevel.securepay.token.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Resources for the screens the SDK builds in code: app resources looked up by name, sizes in dp,
 * and the few shapes the SDK draws itself.
 */
public class ResourceHelper {
    private static final int DRAWABLE_INPUT_BG = 300102;
    private static final int DRAWABLE_BUTTON_BG = 300103;
    private static final int DRAWABLE_CLEAR = 300104;

    private static int identifier(Context context, String name, String type) {
        // getIdentifier searches the app's own package, so the names must exist in the app that
        // uses the SDK.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static void dismissDialog(Dialog dialog) {
        // Does nothing for null or for a dialog already closed, so it can be called more than
        // once.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static int getColor(Context context, String name) {
        // Throws Resources.NotFoundException when the name is unknown, since the id is then 0.
        return context.getResources().getColor(identifier(context, name, "color"));
    }

    public static int getColorOrDefault(Context context, String name, String defaultColor) {
        int id = identifier(context, name, "color");
        // Color.parseColor throws IllegalArgumentException on a default it cannot parse, e.g.
        // "333333" without the '#'.
        return id != 0 ? context.getResources().getColor(id) : Color.parseColor(defaultColor);
    }

    public static int getButtonTextColor(Context context) {
        return Color.WHITE;
    }

    public static String getString(Context context, String name) {
        return context.getString(identifier(context, name, "string"));
    }

    public static float getTextSizeOrDefault(Context context, String name, float defaultSize) {
        int id = identifier(context, name, "dimen");
        // A found dimen comes back from getDimension in pixels; otherwise defaultSize is returned
        // unchanged.
        return id != 0 ? context.getResources().getDimension(id) : defaultSize;
    }

    /**
     * Null when the app has no drawable of that name.
     */
    public static Drawable getDrawableByName(Context context, String name) {
        int id = identifier(context, name, "drawable");
        return id != 0 ? context.getResources().getDrawable(id) : null;
    }

    public static Drawable getDrawable(Context context, int code) {
        GradientDrawable drawable = new GradientDrawable();
        // Unknown codes return null, so callers must pass one of the three constants above.
        switch (code) {
            case DRAWABLE_INPUT_BG:
                drawable.setColor(Color.WHITE);
                drawable.setStroke(scaleDimension(context, 1), Color.parseColor("#d7d7d7"));
                drawable.setCornerRadius(toPixels(context, 4));
                break;
            case DRAWABLE_BUTTON_BG:
                drawable.setColor(getColor(context, "ll_stand_blue_color"));
                drawable.setCornerRadius(toPixels(context, 4));
                break;
            case DRAWABLE_CLEAR:
                // OVAL with equal 16 dp sides draws a circle.
                drawable.setShape(GradientDrawable.OVAL);
                drawable.setColor(Color.parseColor("#c8c8c8"));
                drawable.setSize(scaleDimension(context, 16), scaleDimension(context, 16));
                break;
            default:
                return null;
        }
        return drawable;
    }

    public static float toPixels(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int scaleDimension(Context context, int dp) {
        // Adding 0.5 before the cast rounds positive sizes to the nearest pixel; e.g. 15 dp at
        // density 1.5 is 22.5 + 0.5 = 23 px, where a plain cast would give 22.
        return (int) (toPixels(context, dp) + 0.5f);
    }

    /**
     * Expiry as MMyy: invalid unless four digits with a month from 01 to 12.
     */
    public static boolean isExpiryInvalid(String expiry) {
        if (expiry == null || !expiry.matches("\\d{4}")) {
            return true;
        }
        // The regex already guarantees four digits, so parseInt cannot fail. For example, "1325"
        // has month 13 and "0025" month 0, both invalid, while "0927" passes; the year digits are
        // not checked.
        int month = Integer.parseInt(expiry.substring(0, 2));
        return month < 1 || month > 12;
    }
}
