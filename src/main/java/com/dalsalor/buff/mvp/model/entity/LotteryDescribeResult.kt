/*
 * Holds three lottery description strings, each defaulting to empty.
 */
package com.dalsalor.buff.mvp.model.entity

data class LotteryDescribeResult(
        val explain: String = "",
        val fullCoupon: String = "",
        val thresholdCoupon: String = ""
)
