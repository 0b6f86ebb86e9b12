/*
 * Carries a recharge order id and its pay status, where 1 reads as paying and 2 as success.
 */
package com.dalsalor.buff.mvp.model.entity

data class PlatformBalanceBankRechargeResult(
    val orderId: String = "",
    val payStatus: Int = 0
) {

    fun isPaying(): Boolean = payStatus == 1

    fun isPaySuccess(): Boolean = payStatus == 2
}
