/*
 * Describes one discount entry as four amount and discount strings, each defaulting to empty.
 */
package com.dalsalor.data_component.data

data class ExclusiveDiscountVoList(
    // 满多少金额可用
    val thresholdAmount: String = "",
    // 折扣
    val discount: String = "",
    val availableAmount: String = "",
    // 折扣金额
    val discountMoney: String = ""
)
