/*
 * Holds account, password and channel id strings, each defaulting to empty.
 */
package com.dalsalor.data_component.data

data class DiscountAccountBean(
    // 账号
    val account: String = "",
    // 密码
    val password: String = "",
    // 渠道号
    val channelid: String = ""
)
