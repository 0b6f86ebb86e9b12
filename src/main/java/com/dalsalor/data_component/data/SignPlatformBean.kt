package com.dalsalor.data_component.data

/**
 * 平台签约状态
 */
data class SignPlatformBean(
    val signContractStatus: Int = 0,
    val workersId: Int = 0,
)
