package com.base.tools;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Decimal arithmetic without binary rounding errors. NaN and infinite operands pass through as
 * plain double arithmetic, so a NaN stays NaN.
 */
public class CalculatorTools {
    private static final int DIV_SCALE = 10;

    public static double add(double v1, double v2) {
        return exact(v1, v2) ? decimal(v1).add(decimal(v2)).doubleValue() : v1 + v2;
    }

    public static double sub(double v1, double v2) {
        return exact(v1, v2) ? decimal(v1).subtract(decimal(v2)).doubleValue() : v1 - v2;
    }

    public static double mul(double v1, double v2) {
        return exact(v1, v2) ? decimal(v1).multiply(decimal(v2)).doubleValue() : v1 * v2;
    }

    public static double div(double v1, double v2) {
        return exact(v1, v2) && v2 != 0 ? decimal(v1).divide(decimal(v2), DIV_SCALE, RoundingMode.HALF_UP).doubleValue() : v1 / v2;
    }

    /**
     * Two decimals, rounded half up; "NaN" for NaN.
     */
    public static String doubleToString(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static boolean exact(double v1, double v2) {
        return !Double.isNaN(v1 + v2) && !Double.isInfinite(v1 + v2);
    }

    private static BigDecimal decimal(double value) {
        return new BigDecimal(Double.toString(value));
    }
}
