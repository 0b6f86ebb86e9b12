/*
 * Holds one chosen rebate prize's id, name, count and rebate point.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class RebatePrizeSelectParams(
    val awardId: Int,
    val awardName: String,
    val numbers: Int,
    val rebatePoint: Double,
)
