package com.dalsalor.buff.mvp.model.entity

/**
 * 平台余额 转账 短信验证码
 */

data class PlatformBalanceTurnoverCodeResult(
        val mobileNo:String="",
        val otpId:Int=0,
        var money:String=""
)
