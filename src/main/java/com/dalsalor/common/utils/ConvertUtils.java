package com.dalsalor.common.utils;

import java.math.BigDecimal;

/** Number texts for prices and discounts. */
public class ConvertUtils {

    private ConvertUtils() {
    }

    /** The number without a trailing ".0" or zeros: 50.0 gives "50", 8.50 gives "8.5". */
    public static String FloatToString(Float value) {
        if (value == null) {
            return "0";
        }
        String s = new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
        return "-0".equals(s) ? "0" : s;
    }
}
