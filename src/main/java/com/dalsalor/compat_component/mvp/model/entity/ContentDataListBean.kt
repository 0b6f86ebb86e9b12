/*
 * Mutable holder for one content entry's award, limit and selection data; every field has a
 * default.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class ContentDataListBean(
    var award: String? = null,
    var awardTitle: String? = null,
    var chargeLimit: Int = 0,
    var choiceNum:Int = 0,
    var receiveAwardId: Int = 0,
    var welfareContentId: Int = 0,
    var choiceAward: List<String> = emptyList(),
    var receiveAward: List<Any> = emptyList(),
    var selectedPrize: Int = 0,
    var thresholdMsg: String = "",
    val choiceAwardList: MutableList<ChoiceAwardBean> = mutableListOf()
)
