package com.dalsalor.buff.mvp.model.entity

/**
 * 平台余额-校验解绑银行卡验证码
 */
data class PlatformBalanceCheckUnlockCodeResult(
    val status: Int = 0,
    val remark: String = ""
)
