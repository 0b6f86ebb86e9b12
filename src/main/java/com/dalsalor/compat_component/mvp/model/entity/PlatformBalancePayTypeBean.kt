/*
 * Pairs a RechargeBalancePayType with a selected flag and two nullable PlatformBalanceBankResult
 * choices.
 */
package com.dalsalor.compat_component.mvp.model.entity

import com.dalsalor.compat_component.mvp.model.eumu.RechargeBalancePayType

data class PlatformBalancePayTypeBean(
    val type: RechargeBalancePayType,
    val selected: Boolean,
    val selectedBank: PlatformBalanceBankResult?,
    val selectedType: PlatformBalanceBankResult?
)
