package com.dalsalor.buff.mvp.model.entity

/**
 * 平台余额 充值短信
 */
data class PlatformBalanceRechargeResult(
    val phone: String = ""
)
