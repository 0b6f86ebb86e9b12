/*
 * Holds one award option: its name and a selection limit, one by default.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class ChoiceAwardBean(
    val awardName: String = "",
    val selectLimit: Int = 1
)
