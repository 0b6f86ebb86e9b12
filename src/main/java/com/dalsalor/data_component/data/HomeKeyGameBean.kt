/*
 * Holds one game entry's display and link fields as an immutable data class; every property has a
 * default, so it can be built with no arguments.
 */
package com.dalsalor.data_component.data

/**
 * Equality, hashCode and copy cover all thirteen properties, including both tag lists.
 */
data class HomeKeyGameBean(
    val activityTagList: List<GameTagBean> = listOf(),
    val classifygameId: Int = 0,
    val discount: Float = 0.0f,
    val gameicon: String = "",
    val jumpurl: String = "",
    val subjectType: Int = 0,
    val keyId: Int = 0,
    val linkType: Int = 0,
    val openServerFirst: Int = 0,
    val openServerTimeStr: String = "",
    val realGamename: String = "",
    val suffixGamename: String = "",
    val tagList: List<String> = listOf(),
)
