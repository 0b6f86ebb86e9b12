/*
 * Pairs a final amount with its list of discount entries; both default to empty.
 */
package com.dalsalor.data_component.data

data class ExclusiveDiscountVo(
    // 最终金额
    val finallyMoney: String = "",
    val exclusiveDiscountVoList: List<ExclusiveDiscountVoList> = listOf()
)
