/*
 * Holds one row of platform balance history: a type, name, amount, resulting balance and creation
 * time, with amounts kept as strings.
 */
package com.dalsalor.buff.mvp.model.entity

data class PlatformBalanceListResult (
    val id: Int = 0,
    val type: Int = 0,
    val name: String = "",
    val money: String = "",
    val balance: String = "",
    val createTime: Long = 0L
)
