/*
 * Holds one recommended game's display data, with defaults for every field.
 */
package com.dalsalor.data_component.data

data class GameDetailRecommendBean(
    val classifygameId: Int = 0, // 关联ID
    val realGamename: String = "",
    val suffixGamename: String = "",
    val tag: List<String> = listOf(),
    val gameicon: String = "",
    val discount: Float = 0f
)
