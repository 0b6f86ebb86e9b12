/*
 * Immutable record for one game card holding icon, picture, discount, server-opening text and two
 * tag lists; every field defaults to empty or zero.
 */
package com.dalsalor.data_component.data

data class HomeCardGameBean(
    val activityTagList: List<GameTagBean> = emptyList(),
    val classifygameId: Int = 0,
    val discount: Float = 0f,
    val gameicon: String = "",
    val openServerFirst: String = "",
    val openServerTimeStr: String = "",
    val realGamename: String = "",
    val suffixGamename: String = "",
    val pic: String = "",
    val tagList: List<String> = emptyList()
)
