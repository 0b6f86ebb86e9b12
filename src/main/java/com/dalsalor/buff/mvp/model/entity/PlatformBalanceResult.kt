package com.dalsalor.buff.mvp.model.entity

/**
 * 平台余额 内容
 */
data class PlatformBalanceResult(
    val balance: String = "",
    val dailyLimit: String = "",
    val yearlyLimit: String = ""
)
