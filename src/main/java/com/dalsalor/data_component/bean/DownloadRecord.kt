/*
 * Holds a downloaded game's id, platform id and name, defaulting to zero and empty.
 */
package com.dalsalor.data_component.bean

data class DownloadRecord(
    val gameid: Int = 0,        // 游戏id
    val platformid: Int = 0,        // 平台id
    val gameName: String = ""       // 游戏名
)
