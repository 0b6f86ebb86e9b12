/*
 * Immutable record pairing an award name with rebatePoint and numbers.
 */
package com.dalsalor.data_component.data.welfare

data class ChoseRebateAwardBean(
    val awardName: String = "",
    val rebatePoint: Double = 0.0,
    val numbers: Int = 0
)
