/*
 * Holds one topic entry. Only singleItem is a var, so it can be changed after the entry is built.
 */
package com.dalsalor.data_component.data

data class GameTopicBean(
    val likeShow: Int = 0,
    val subjectId: Int = 0,
    val subjectType: Int = 0,
    val title: String = "",
    val type: Int = 0,
    val url: String = "",
    var singleItem: Boolean = false
)
