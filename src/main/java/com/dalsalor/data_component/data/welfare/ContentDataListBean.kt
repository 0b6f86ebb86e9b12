/*
 * Holds one welfare content entry; every parameter has a default, so an instance can be built
 * empty and filled through its var fields.
 */
package com.dalsalor.data_component.data.welfare

import java.math.BigDecimal

/**
 * choiceAwardList is a fixed reference to a mutable list whose items are edited in place; the
 * rebate point fields are nullable but start at zero.
 */
data class ContentDataListBean(
    var award: String? = null,

    var awardTitle: String? = null,
    var chargeLimit: Int = 0, // 0
    var choiceNum: Int = 0, // 0
    var receiveAwardId: Int = 0,
    var welfareContentId: Int = 0, // 0

    var choiceAward: List<String> = emptyList(),
    var receiveAward: List<Any> = emptyList(),
    var selectedPrize: Int = 0, // 0
    var thresholdMsg: String = "",


    val choiceAwardList: MutableList<ChoiceAwardBean> = mutableListOf(), //可选奖励列表
    val choseRebateAwardList: List<ChoseRebateAwardBean> = emptyList(), //选中返利奖励
    val selectedRebatePoint : BigDecimal? = BigDecimal.ZERO,
    val totalRebatePoint : BigDecimal? = BigDecimal.ZERO,

)
