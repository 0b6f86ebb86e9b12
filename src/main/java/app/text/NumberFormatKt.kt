/*
 * Formats to at most two decimals, half up, trimming zeros: 0.125 gives "0.13" and 2.0 gives "2".
 */
package app.text

import java.math.RoundingMode
import java.text.DecimalFormat

val Double.formatDecimal: String
    get() {
        val decimalFormat = DecimalFormat("0.##")
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return decimalFormat.format(this)
    }
