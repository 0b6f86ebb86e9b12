package com.dalsalor.data_component.data

/**
 * 领工签约结果
 */
data class SignContractLingGongResult(
    val signUrl: String = "",
    val commitTime: Long = 0L,
    val signStatus: Int = 0,
)
