/*
 * Holds an otpId and mobileNo, defaulting to zero and empty.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class PlatformBalanceSecurityCodeResult(
    val otpId: Int = 0,
    val mobileNo: String = ""
)
