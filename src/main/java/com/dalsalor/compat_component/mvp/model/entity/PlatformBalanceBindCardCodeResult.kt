/*
 * Keeps otpId and mobileNo read-only, with bankCode, cardNo and cardPhone mutable.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class PlatformBalanceBindCardCodeResult(
    val otpId: Int = 0,
    val mobileNo: String = "",
    var bankCode: String? = null,
    var cardNo: String = "",
    var cardPhone: String = ""
)
