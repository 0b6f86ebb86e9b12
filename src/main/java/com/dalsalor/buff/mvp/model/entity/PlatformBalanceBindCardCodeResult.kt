package com.dalsalor.buff.mvp.model.entity

/**
 * 平台余额-绑定银行卡-获取验证码
 */
data class PlatformBalanceBindCardCodeResult(
    val otpId: Int = 0,
    val mobileNo: String = "",
    var bankCode: String? = null,
    var cardNo: String = "",
    var cardPhone: String = ""
)
