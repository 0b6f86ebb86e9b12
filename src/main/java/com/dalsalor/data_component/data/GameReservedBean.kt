/*
 * Holds the listing data for one game as read-only values, including a list of tag strings.
 */
package com.dalsalor.data_component.data

/**
 * Every field has a default of zero, an empty string or an empty list, so an instance can be built
 * with no arguments.
 */
data class GameReservedBean(
    val classifygameId: Int = 0,
    val discount: Float = 0f,
    val categoryName: String = "",
    val gameicon: String = "",
    val gamename: String = "",
    val openServer: String = "",
    val filesize: String = "",
    val onlineInfo: String = "",
    val shortdesc: String = "",
    val onlineStatus: Int = 0,
    val realGamename: String = "",
    val suffixGamename: String = "",
    val tag: List<String> = emptyList()
)
