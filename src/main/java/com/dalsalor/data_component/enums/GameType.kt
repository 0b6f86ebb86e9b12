package com.dalsalor.data_component.enums

/**
 * 游戏类型：1 an Android game to download, 3 an H5 game played at once.
 */
enum class GameType(val type: Int) {
    Android(1),
    H5(3);
}
