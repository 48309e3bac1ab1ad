/*
 * Checks NumberMath's decimal arithmetic and price formatting against exact expected values,
 * including its truncating division and its error on a zero divisor.
 */
package com.calrino.calrino.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberMathTest {

    @Test
    public void sumsAndProductsStayDecimal() {
        // A delta of 0 demands exact results, whereas plain double addition of 0.1 and 0.2 gives
        // 0.30000000000000004.
        assertEquals(0.3, NumberMath.addDoubles(0.1, 0.2), 0);
        assertEquals(59.7, NumberMath.multiplyToDouble(19.9, 3), 0);
        // 2.5 times 3 is 7.5, and the result 7 shows the fraction is not rounded up.
        assertEquals(7, NumberMath.multiplyToInt(2.5, 3));
    }

    @Test
    public void divisionKeepsTwoDecimalsAndTruncates() {
        // 2 / 3 gives 0.66, not 0.67, so digits past the second decimal are cut off.
        assertEquals(0.66, NumberMath.divideInts(2, 3), 0);
        assertEquals(3.33, NumberMath.divideStrings("10", "3"), 0);
    }

    @Test(expected = ArithmeticException.class)
    public void divisionByZeroThrows() {
        NumberMath.divideInts(1, 0);
    }

    @Test
    public void pricesAreFormattedForDisplay() {
        // Trailing zeros are dropped and empty input becomes 0. formatMoney rounds 3.456 up to
        // 3.46, unlike the division above.
        assertEquals("12.5", NumberMath.formatPriceSafe("12.50"));
        assertEquals("0", NumberMath.formatPriceSafe(""));
        assertEquals("3.40", NumberMath.formatMoneyString("3.4"));
        assertEquals("3.46", NumberMath.formatMoney(3.456));
    }
}
