/*
 * Holds one welfare tier that is reached by charging: the charge threshold, award text, activity
 * model details and rebate award list.
 */
package com.dalsalor.compat_component.mvp.model.entity

import com.dalsalor.data_component.data.welfare.RebateAwardBean

data class ReachWelfareBean(
    /**
     * 达成条件
     */
    val chargeLimit: Int = 0,
    val award: String = "",
    // 3-自定义标题
    val activityModel: Int = 0,
    val activityModelName: String = "",
    val activityModelTips: String = "",
    val activityModelTitleLimit: Int = 0,
    val contentId: Int = 0,
    val extraName: String = "",
    val extraContent: String = "",
    // 奖品列表
    val rebateAwardList: List<RebateAwardBean> = listOf()
) {
    /**
     * True only for activityModel 3, so the default 0 gives false.
     */
    val isCustomTitleActivity: Boolean
        get() = activityModel == 3
}
