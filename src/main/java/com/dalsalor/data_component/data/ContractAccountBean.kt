/*
 * Holds one saved recipient contact with its id, name, account, phone and creation timestamp.
 */
package com.dalsalor.data_component.data

data class ContractAccountBean(
    val id: Int = 0,//		联系人ID
    val recipientName: String = "",//		收件人名字
    val recipientAccount: String = "",//		收件人账号
    val recipientPhone: String = "",//		收件人手机号
    val createTime: Long = 0L//		创建时间戳
)
