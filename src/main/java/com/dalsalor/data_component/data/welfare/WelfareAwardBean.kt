/*
 * Describes one award entry; every field has a default, so absent values become empty, zero or
 * false.
 */
package com.dalsalor.data_component.data.welfare

data class WelfareAwardBean(
    val award: String = "",
    val chargeLimit: String = "",
    val awardTitle: String = "",
    val choiceNum: Int = 0,
    val choiceAward: List<String> = emptyList(),
    val rebateAwardList: List<RebateAwardBean> = emptyList(),
    val specialLine: Boolean = false,

)
