/*
 * Groups award detail for display (header, limit, award list, image), with payType defaulting to
 * 1.
 */
package com.dalsalor.data_component.data.welfare

data class WelfareDetailAwardBean(
    val limit: String = "",
    val awardHeader: String = "",
    val awardList: List<WelfareAwardBean> = emptyList(),
    val awardContent: String = "",
    val imageTips: String = "",
    val image: String = "",
    val activityType: Int = 0,
    val payType: Int = 1
)
