package com.dalsalor.data_component.data

/**
 * A game the user follows. classifygameId -101 and -102 are the list's header and footer.
 */
data class GameFollowBean(
    val classifygameId: Int = 0,
    val discount: Float = 0f,
    val gameicon: String = "",
    val realGamename: String = "",
    val suffixGamename: String = "",
    val tagList: List<String> = emptyList(),
    val openServerTimeStr: String = "",
    val activityTagList: List<GameTagBean> = emptyList()
)
