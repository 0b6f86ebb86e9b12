/*
 * Immutable record of three lottery text fields, each defaulting to empty.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class LotteryDescribeResult(
    val explain: String = "",
    val fullCoupon: String = "",
    val thresholdCoupon: String = ""
)
