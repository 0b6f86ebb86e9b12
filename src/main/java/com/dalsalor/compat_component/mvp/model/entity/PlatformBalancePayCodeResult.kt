/*
 * Carries mobileNo and otpId, plus amount and orderId, which stay mutable.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class PlatformBalancePayCodeResult(
    val mobileNo: String = "",
    val otpId: Int = 0,
    var amount: String = "",
    var orderId: String = ""
)
