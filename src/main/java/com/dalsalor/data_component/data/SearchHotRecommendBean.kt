package com.dalsalor.data_component.data

/**
 * Only index is var, so rank can be set after construction.
 */
data class SearchHotRecommendBean(
    //游戏ID
    val classifygameid: Int = 0,
    //折扣
    val discount: Float = 0.0f,
    //游戏名
    val gamename: String = "",
    //类型
    val type: Int = 0,
    //排名
    var index: Int = 0
)
