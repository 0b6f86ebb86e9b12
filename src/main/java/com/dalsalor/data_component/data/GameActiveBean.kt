package com.dalsalor.data_component.data

/**
 * Show times are Strings, so parse them before comparing. Ids and status default to zero.
 */
data class GameActiveBean(
    // 专题id
    val subjectId: Int = 0,
    // 活动类型
    val type: Int = 0,
    // 专题图片地址
    val pic: String = "",
    // 展示开始时间
    val showStartTime: String = "",
    // 展示结束时间
    val showEndTime: String = "",
    // 状态
    val status: Int = 0,
    // 游戏真名
    val realGamename: String = "",
    // 游戏名后缀
    val suffixGamename: String = ""
)
