/*
 * Holds a game's download link and platform details; every field defaults to an empty string or
 * zero.
 */
package com.dalsalor.data_component.data

data class GameDownloadBean(
    val gameDownUrl: String = "",
    val gameType: Int = 0,
    val pfgameId: Int = 0,
    val pfgamename: String = "",
    val platformId: Int = 0,
    val platformicon: String = "",
    val platformname: String = "",
    val showState: Int=0
)
