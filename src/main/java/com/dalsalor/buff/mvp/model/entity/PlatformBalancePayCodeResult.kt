package com.dalsalor.buff.mvp.model.entity

/**
 * 平台余额 充值支付短信验证码
 */
data class PlatformBalancePayCodeResult(
        val mobileNo: String = "",
        val otpId: Int = 0,
        var amount:String="",
        var orderId:String=""
)
