/*
 * Pairs an activity tag's name with its type; both default to empty strings.
 */
package com.dalsalor.data_component.data

data class GameTagBean(
    val activityTagName: String = "",
    val activityTagType: String = ""
)
