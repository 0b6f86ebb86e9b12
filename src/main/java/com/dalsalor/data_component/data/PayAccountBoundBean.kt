package com.dalsalor.data_component.data

/**
 * 已绑定的支付账号信息model
 */
data class PayAccountBoundBean(
    val accountCode: String = "",
    val bindTime: String = "",
    val headUrl: String = "",
    val id: String = "",
    val nickname: String = "",
    val remark: String = "",
    val status: Int = 0
)
