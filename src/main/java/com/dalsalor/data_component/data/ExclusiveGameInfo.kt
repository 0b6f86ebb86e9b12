/*
 * Holds a game's name, name suffix, icon and tag list, all defaulting to empty values.
 */
package com.dalsalor.data_component.data

data class ExclusiveGameInfo(
    // 游戏名
    val gameName: String = "",
    // 游戏名后缀
    val gameNameSuffix: String = "",
    // 游戏图标
    val gameIcon: String = "",
    // BT游戏标签
    val btTagInfoList: List<GameDetailBean.BtTagInfoList> = listOf()
)
