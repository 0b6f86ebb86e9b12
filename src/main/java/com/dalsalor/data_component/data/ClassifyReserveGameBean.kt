/*
 * Models one game in a reservable-game listing, and every field has a default, so an instance can
 * be built from any subset of values.
 */
package com.dalsalor.data_component.data

/**
 * Only jumpurl is declared var, so it is the one field that can be reassigned after construction.
 */
data class ClassifyReserveGameBean(
    val activityTagList: List<GameTagBean> = emptyList(),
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
    val tagList: List<String> = emptyList(),
    val realGamename: String = "",
    val suffixGamename: String = "",
    var jumpurl: String = "",
    val linkType: Int = 0,
    val reserveNum:String = "",
    val reserveStartMsg:String = "",
    // 1 not reserved, 2 reserved
    val reservestatus: Int = 0,
    val imgList:List<String> = listOf(),
)
