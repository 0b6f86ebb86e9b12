package com.dalsalor.data_component.bean

/**
 * 提现记录详情信息
 */
data class WithdrawDetailParams(
    val desc: String = "",
    val content: String = "",
    val textColorRes: Int = 0,
)
