/*
 * Holds one game entry's listing data: icon, names, tags, discount, server-opening info and an
 * optional download object.
 */
package com.dalsalor.data_component.data

/**
 * Every parameter has a default, so any subset can be given; only localPosition is a var and can
 * be reassigned after construction.
 */
data class ClassifyGameBean(
    val activityTagList: List<GameTagBean> = listOf(),
    val classifygameId: Int = 0,
    val discount: Float = 0f,
    val gameDownObj: GameDownloadBean? = null,
    val gameicon: String = "",
    val gamename: String = "",
    val isBtGame: Int = 0,
    val onlineStatus: Int = 0,
    val openServerFirst: Int = 0,
    val openServerTimeStr: String = "",
    val shortdesc: String = "",
    val tagList: List<String> = listOf(),
    val realGamename: String = "",
    val suffixGamename: String = "",
    val direction: Int = 1,
    // booking state: 1 not booked, 2 booked
    val state: Int = 0,
    var localPosition: Int = 0
)
