package com.dalsalor.data_component.data

/**
 * 签约结果
 */
data class SignResultBean(
    val signStatus: Int = 0,
    val signUrl: String = "",
    val commitTime: Long = 0L
)
