/*
 * Pairs an award name with its rebate point, which default to an empty string and 0.0.
 */
package com.dalsalor.data_component.data.welfare

data class RebateAwardBean(
    val awardName: String = "",
    val rebatePoint: Double = 0.0
)
