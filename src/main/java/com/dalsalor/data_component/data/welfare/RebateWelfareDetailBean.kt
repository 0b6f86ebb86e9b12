/*
 * Holds rebate welfare detail data and turns activityType, rebateValidDay and chargeLimit into a
 * threshold label.
 */
package com.dalsalor.data_component.data.welfare

data class RebateWelfareDetailBean(
    val activityType: Int = 1,
    /** 返利比例 */
    val rebateRatio: Double = 0.0,
    val rebateValidDay: Int = 0,
    val chargeLimit: String = "",
    val rebateAwardList: List<RebateAwardBean> = emptyList(),
) {

    /**
     * 参与门槛
     */
    fun rebateThreshold(): String {
        // Type 4 uses a rolling window: 7 days and "100" give 最近7天累计实付金额100元, while any other type
        // shows a single-day amount.
        return if (activityType == 4)
            "参与门槛：最近${rebateValidDay}天累计实付金额" + chargeLimit + '元'
        else
            "参与门槛：单日实付金额" + chargeLimit + '元'
    }
}
