/*
 * Immutable award option whose selection flag and count feed getSelectedRebatePoint, which returns
 * an exact BigDecimal rebate total.
 */
package com.dalsalor.data_component.data.welfare

import java.math.BigDecimal

data class ChoiceAwardBean(
    val awardName: String = "",
    val selectLimit: Int = 1,
    val awardId: Int = 0,
    val rebatePoint: Double = 0.0,
    val selectStatus: Boolean = false,
    val selectedCount: Int = 0,
    val parentId: Int = 0
){
        /**
         * Multiplies rebatePoint by selectedCount only when selectStatus is true, otherwise zero;
         * for example, 1.5 and 3 give 4.5.
         */
        fun getSelectedRebatePoint(): BigDecimal {
            return if(selectStatus){
                // Building from toString keeps 0.1 as exactly 0.1, not its binary double
                // expansion.
                val bigDecimal1 = BigDecimal(rebatePoint.toString())
                val bigDecimal2 = BigDecimal.valueOf(selectedCount.toLong())
                bigDecimal1.multiply(bigDecimal2)
            }else{
                BigDecimal.ZERO
            }
        }
}
