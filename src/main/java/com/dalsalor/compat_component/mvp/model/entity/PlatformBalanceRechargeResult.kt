/*
 * Wraps one phone string that defaults to empty.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class PlatformBalanceRechargeResult(
    val phone: String = "",
)
