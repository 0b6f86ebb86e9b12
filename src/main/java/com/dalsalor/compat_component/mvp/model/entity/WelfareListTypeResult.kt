/*
 * Describes one activity type and its name; only the selected flag can change after construction.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class WelfareListTypeResult(
    val activityType: Int = 0,
    val activityName: String = "",
    var selected: Boolean = false,
)
