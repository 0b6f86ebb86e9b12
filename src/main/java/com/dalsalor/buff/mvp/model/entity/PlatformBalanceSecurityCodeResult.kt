package com.dalsalor.buff.mvp.model.entity

/**
 * 平台余额 安全短信验证码
 */
data class PlatformBalanceSecurityCodeResult(
        val otpId:Int = 0,
        val mobileNo:String=""
)
