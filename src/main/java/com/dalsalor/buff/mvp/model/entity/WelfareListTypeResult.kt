/*
 * Describes one activity type by number and name, with a mutable selection flag.
 */
package com.dalsalor.buff.mvp.model.entity

data class WelfareListTypeResult(
    val activityType: Int = 0,
    val activityName: String = "",
    var selected : Boolean = false// 是否选中
)
