/*
 * Holds one game entry's fields as an immutable data class whose defaults allow construction with
 * no arguments.
 */
package com.dalsalor.data_component.data

/**
 * gameDownObj is the only nullable property, so readers must handle null; direction defaults to 1,
 * while the other ints default to 0.
 */
data class HomeNewArrivalGameBean(
    val gameDownObj: GameDownloadBean? = null,
    val gameicon: String = "",
    val gamename: String = "",
    val classifygameId: Int = 0,
    val openServerFirst: Int = 0,
    val openServerTimeStr: String = "",
    val discount: Float = 0.0f,
    val realGamename: String = "",
    val onlineStatus: Int = 0,
    val activityTagList: List<GameTagBean> = listOf(),
    val tagList: List<String> = listOf(),
    val suffixGamename: String = "",
    val newGameOpenServer: String = "",
    val direction: Int = 1,
    // follow state: 1 not followed, 2 followed
    val downloadStatus: Int = 0,
)
