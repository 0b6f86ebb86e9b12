package com.dalsalor.data_component.enums

/**
 * 首页卡片类型：the server's card types, plus the cards the app builds from the home header
 * (banner, quick actions, key game) and the video form of a single-game card. The type is also
 * the card list's view type.
 */
enum class HomeCardType(val type: Int) {
    UNKNOWN(-1),
    /** 单游戏 */
    SINGLE_GAME(1),
    /** 多游戏 */
    MULTIPLE_GAME(2),
    /** 活动 */
    ACTIVITY(3),
    /** 折扣游戏 */
    DISCOUNT_GAME(4),
    /** 四宫格游戏 */
    FOUR_GAME(5),
    /** 顶部 Banner */
    BANNER(101),
    /** 快速入口 */
    ACTION(102),
    /** 宝藏推荐 */
    KEY_GAME(103),
    /** 带视频的单游戏 */
    SINGLE_GAME_VIDEO(104);

    companion object {
        @JvmStatic
        fun fromType(type: Int): HomeCardType = values().firstOrNull { it.type == type } ?: UNKNOWN
    }
}
