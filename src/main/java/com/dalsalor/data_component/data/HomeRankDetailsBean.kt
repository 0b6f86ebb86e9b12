/*
 * Immutable record for one ranked game: names, icon, discount, tag lists, online, rank-direction
 * and reservation codes, plus an optional download bean. Every field has a default except
 * localPosition, which callers must always pass.
 */
package com.dalsalor.data_component.data

/**
 * localPosition is the only var, so it can be reassigned after construction. direction defaults to
 * 1, which means no rank arrow.
 */
data class HomeRankDetailsBean(
        val realGamename: String = "",
        val suffixGamename: String = "",
        val activityTagList: List<GameTagBean> = emptyList(),
        val classifygameId: Int = 0,
        val discount: Float = 0f,
        val gameDownObj: GameDownloadBean? = null,
        val gameicon: String = "",
        val isBtGame: Int = 0,
        /**
         * 在线状态：0离线 1在线
         */
        val onlineStatus: Int = 0,
        /**
         * 上架开服时间：格式Y-m-d
         */
        val openServerTimeStr: String = "",
        val shortdesc: String = "",
        /**
         * 标签
         */
        val tagList: List<String> = emptyList(),
        /**
         * 1：不显示排行方向 2：上升 3:下降
         */
        val direction: Int = 1,
        /**
         * 预约状态 1：未预约 2：已预约
         */
        val state: Int = 0,
        var localPosition: Int
)
