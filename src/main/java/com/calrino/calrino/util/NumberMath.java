/*
 * Arithmetic and display helpers for money amounts. Most doubles are turned into BigDecimal
 * through String.valueOf, so the short decimal text is used rather than the binary value. Results
 * are converted back to double or float. The format helpers use DecimalFormat to cut values to at
 * most two decimals or to pad them to exactly two. compareVersion compares dotted version strings
 * numerically.
 */
package com.calrino.calrino.util;

import com.tencent.bugly.crashreport.CrashReport;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * 金额运算
 */
@SuppressWarnings("all")
public class NumberMath {

    public static double addDoubles(double m1, double m2) {
        // Going through the string keeps the short decimal form: 0.1 + 0.2 gives 0.3 here, while
        // plain double addition gives 0.30000000000000004.
        BigDecimal amount1 = new BigDecimal(String.valueOf(m1));
        BigDecimal amount2 = new BigDecimal(String.valueOf(m2));
        return amount1.add(amount2).doubleValue();
    }


    public static double subtractStrings(String m1, String m2) {
        // BigDecimal(String) throws NumberFormatException for non-numeric text, so both inputs
        // must be plain numbers.
        BigDecimal amount1 = new BigDecimal(m1);
        BigDecimal amount2 = new BigDecimal(m2);
        return amount1.subtract(amount2).doubleValue();
    }


    public static double divideInts(int m1, int m2) {
        BigDecimal amount1 = new BigDecimal(String.valueOf(m1));
        BigDecimal amount2 = new BigDecimal(String.valueOf(m2));
        // The result is cut to two decimals toward zero: 10/3 gives 3.33, 2/3 gives 0.66 and -10/3
        // gives -3.33. A zero divisor throws ArithmeticException.
        return amount1.divide(amount2, 2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    public static double divideStrings(String m1, String m2) {
        // String.valueOf of a null String yields "null", which BigDecimal rejects with
        // NumberFormatException.
        BigDecimal amount1 = new BigDecimal(String.valueOf(m1));
        BigDecimal amount2 = new BigDecimal(String.valueOf(m2));
        return amount1.divide(amount2, 2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 除法（保留两位小数，多余位舍去）
     */
    public static float divideIntsToFloat(int m1, int m2) {
        BigDecimal amount1 = new BigDecimal(String.valueOf(m1));
        BigDecimal amount2 = new BigDecimal(String.valueOf(m2));
        return amount1.divide(amount2, 2, BigDecimal.ROUND_DOWN).floatValue();
    }


    public static float subtractIntsToFloat(int m1, int m2) {
        // BigDecimal(int) is exact, so no string conversion is needed here.
        BigDecimal amount1 = new BigDecimal(m1);
        BigDecimal amount2 = new BigDecimal(m2);
        return amount1.subtract(amount2).floatValue();
    }

    /**
     * 乘法，结果只保留整数部分
     *
     * @param money    金额
     * @param quantity 数量
     */
    public static int multiplyToInt(double money, int quantity) {
        BigDecimal amount1 = new BigDecimal(String.valueOf(money));
        BigDecimal amount2 = new BigDecimal(String.valueOf(quantity));
        // intValue drops the fraction without rounding: 9.99 × 3 = 29.97 returns 29.
        return amount1.multiply(amount2).intValue();
    }

    public static String intToString(int index) {
        return String.valueOf(index);
    }

    public static boolean isDigits(String str) {
        // The star also matches nothing, so an empty string counts as digits. Signs and decimal
        // points do not, so "-1" and "1.5" both return false.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    public static int compareVersion(String a, String b) {
        // Segments are compared as numbers, not text, so "1.10" is newer than "1.9" and returns 1.
        // A missing or empty segment counts as 0, so "1.0" equals "1". A segment with letters,
        // such as "0-beta", throws NumberFormatException.
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long x = i < pa.length && !pa[i].isEmpty() ? Long.parseLong(pa[i]) : 0;
            long y = i < pb.length && !pb[i].isEmpty() ? Long.parseLong(pb[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }


    public static double parseDoubleSafe(String str) {
        double num = 0;
        // Only empty input maps to 0; any other non-numeric text still reaches Double.valueOf and
        // throws NumberFormatException.
        if (!ValidationUtils.isEmpty(str)) {
            num = Double.valueOf(str);
        }
        return num;
    }


    public static String formatPrice(double num) {
        String s = String.valueOf(num);
        // Up to two decimals with trailing
        // zeros dropped, e.g. 12.50 gives "12.5".
        return !ValidationUtils.isEmpty(s) ? new DecimalFormat("######.##").format(Double.valueOf(s)) : "0";
    }

    /**
     * 格式化为最多两位小数，格式化失败时返回 "0"
     */
    public static String formatPriceSafe(String string) {
        // Any parse or format error is reported to the crash reporter and the default "0" is
        // returned. For example, "abc" gives "0", and an empty string gives "0" without any error.
        String s = "0";
        try {
            if (!ValidationUtils.isEmpty(string)) {
                s = new DecimalFormat("######.##").format(Double.valueOf(string));
            }
            return s;
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            return s;
        }
    }

    public static String formatMoney(double num) {
        String s = String.valueOf(num);
        String money = "0.00";
        if (!ValidationUtils.isEmpty(s)) {
            // Two passes are made. The first cuts to at most two decimals with DecimalFormat's
            // default rounding, and the second pads to exactly two. For example, 12.456 gives
            // "12.46" and then "12.46", while 3.0 gives "3" and then "3.00".
            String point01 = new DecimalFormat("######.##").format(Double.valueOf(s));
            money = new DecimalFormat("0.00").format(Double.valueOf(point01));
        }
        return money;
    }

    public static String formatMoneyString(String string) {
        String money = "0.00";
        if (!ValidationUtils.isEmpty(string)) {
            // Same two passes for text input, but without formatPriceSafe's catch, so non-numeric
            // text throws.
            String point01 = new DecimalFormat("######.##").format(Double.valueOf(string));
            money = new DecimalFormat("0.00").format(Double.valueOf(point01));
        }
        return money;
    }

    public static String formatTwoDecimals(double double1) {
        // Pads or rounds in a single step without the cut-first pass, so 3 gives "3.00" and 1.005
        // gives a two-decimal string.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(double1);
    }

    public static double addStrings(String m1, String m2) {
        // Both strings must be plain numbers; BigDecimal(String) rejects anything else with
        // NumberFormatException.
        BigDecimal amount1 = new BigDecimal(m1);
        BigDecimal amount2 = new BigDecimal(m2);
        return amount1.add(amount2).doubleValue();
    }

    public static double multiplyDoubles(double m1, double m2) {
        BigDecimal amount1 = new BigDecimal(String.valueOf(m1));
        BigDecimal amount2 = new BigDecimal(String.valueOf(m2));
        return amount1.multiply(amount2).doubleValue();
    }

    public static double multiplyStringDouble(String m1,double m2){
        // m2 goes through BigDecimal(double), so its exact binary value is used, for example
        // 0.1000000000000000055511151231257827… for 0.1, rather than its decimal string as in the
        // other methods.
        BigDecimal amount1 = new BigDecimal(m1);
        BigDecimal amount2 = new BigDecimal(m2);
        return amount1.multiply(amount2).doubleValue();
    }

    public static double multiplyToDouble(double money, int quantity) {
        // Like multiplyToInt but keeps the fraction: 9.99 × 3 gives 29.97.
        BigDecimal amount1 = new BigDecimal(String.valueOf(money));
        BigDecimal amount2 = new BigDecimal(String.valueOf(quantity));
        return amount1.multiply(amount2).doubleValue();
    }
}
