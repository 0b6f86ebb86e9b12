/*
 * Carries a recharge order id and payStatus, which isPaySuccess compares with 2 and isPaying with
 * 1.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class PlatformBalanceBankRechargeResult(
    val orderId: String = "",
    val payStatus: Int = 0
) {
    fun isPaySuccess(): Boolean = payStatus == 2

    fun isPaying(): Boolean = payStatus == 1
}
