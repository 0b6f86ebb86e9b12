/*
 * Holds balance, dailyLimit and yearlyLimit as strings, each defaulting to empty.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class PlatformBalanceResult(
    val balance: String = "",
    val dailyLimit: String = "",
    val yearlyLimit: String = "",
)
