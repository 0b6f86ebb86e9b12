/*
 * One balance record, with money and balance kept as strings and createTime as a Long.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class PlatformBalanceListResult(
    val id: Int = 0,
    val type: Int = 0,
    val name: String = "",
    val money: String = "",
    val balance: String = "",
    val createTime: Long = 0L
)
