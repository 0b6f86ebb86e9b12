/*
 * Holds mobileNo, otpId and a mutable money string, defaulting empty or zero.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class PlatformBalanceTurnoverCodeResult(
    val mobileNo: String = "",
    val otpId: Int = 0,
    var money: String = "",
)
