/*
 * Wraps one phone string, empty by default, with no other state or behaviour.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class PlatformBalanceWithdrawResult(
    val phone: String = ""
)
