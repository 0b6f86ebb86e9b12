/*
 * One bank entry with a numeric id, a code, a name and an icon string.
 */
package com.dalsalor.data_component.data

data class BankListBean(
    val id: Int = 0,
    val bankCode: String = "",
    val bankName: String = "",
    val icon: String = ""
)
