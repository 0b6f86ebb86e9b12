/*
 * Carries a recently played game's name, ID and icon, defaulting to empty strings and zero.
 */
package com.dalsalor.data_component.data

data class SearchRecentPlayBean(
    //游戏名
    val classifyGame: String = "",
    //游戏ID
    val classifygameId: Int = 0,
    //游戏Icon
    val icon: String = ""
)
