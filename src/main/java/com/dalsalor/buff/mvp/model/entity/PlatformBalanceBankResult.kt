package com.dalsalor.buff.mvp.model.entity

/**
 * 平台余额 - 银行卡
 */
data class PlatformBalanceBankResult(
    val name: String = "",
    val code: String = ""
)
