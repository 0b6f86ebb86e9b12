package com.dalsalor.data_component.enums

/**
 * 首页导航模板：the page a home tab shows. Templates of other types are left out of the tabs.
 */
enum class HomeTemplate(val type: Int) {
    /** 游戏卡片页 */
    GAME(1),
    /** 排行榜 */
    RANK(2),
    /** 新游 */
    ARRIVAL(3),
    /** 网页 */
    WEB(4);

    companion object {
        /** The template of this type; an unknown type shows as a game page. */
        @JvmStatic
        fun formType(type: Int): HomeTemplate = values().firstOrNull { it.type == type } ?: GAME
    }
}
