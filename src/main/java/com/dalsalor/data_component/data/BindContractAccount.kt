/*
 * Recipient record with an id, name, account and phone, defaulting to empty or zero.
 */
package com.dalsalor.data_component.data

data class BindContractAccount(
    val id: Int = 0,
    val recipientName: String = "",
    val recipientAccount: String = "",//账号
    val recipientPhone: String = "",//手机号码
)
