/*
 * Holds an activity record with its ids, link, icon and time strings; only activityState can
 * change after construction.
 */
package com.dalsalor.data_component.data

data class PlatformActiveBean(
    /**
     * 活动状态，默认0
     */
    var activityState: Int = 0,
    val id: Int = 0,
    val jumpurl: String = "",
    val linkType: Int = 0,
    val showIcon: String = "",
    val endTime: String = "",
    val startTime: String = "",
)
