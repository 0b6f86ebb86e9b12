/*
 * Helpers that label amounts as recharge (充值) or actual payment (实付), chosen by payType.
 */
package com.dalsalor.data_component.data.welfare

/**
 * payType 为 1 时显示“充值”，否则显示“实付”
 */
fun getReachedTitle(reachedType: Int, payType: Int): String {
    // Only payType 1 gives recharge wording; reachedType 2, 3 and 4 share one label, and unknown
    // types give an empty string.
    return if (payType == 1) {
        when (reachedType) {
            1 -> "单日充值"
            2, 3, 4 -> "活动期间内充值"
            5 -> "单笔充值"
            else -> ""
        }
    } else {
        when (reachedType) {
            1 -> "单日实付"
            2, 3, 4 -> "活动期间内实付"
            5 -> "单笔实付"
            else -> ""
        }
    }
}

/**
 * payType 为 2 时将“充值”替换为“实付”
 */
fun String.realPayStr(payType: Int?): String {
    // Here only payType 2 switches the wording; null or any other value returns the string
    // unchanged.
    return if (payType == 2) replace("充值", "实付") else this
}
