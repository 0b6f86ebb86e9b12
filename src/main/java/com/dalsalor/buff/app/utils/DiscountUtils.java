package com.dalsalor.buff.app.utils;

import java.math.BigDecimal;

/**
 * Discounts are fractions of the full price and are shown times ten as 折.
 */
public final class DiscountUtils {

    private DiscountUtils() {
    }

    /**
     * Whether the discount times ten needs at most one decimal: 0.85 (8.5折) and 1.0 (10折) do,
     * 0.855 (8.55折) does not. Callers pick "%.1f" or "%.2f" with it.
     */
    public static boolean isOneDecimal(float discount) {
        BigDecimal shown = new BigDecimal(Float.toString(discount)).multiply(BigDecimal.TEN).stripTrailingZeros();
        return shown.scale() <= 1;
    }
}
