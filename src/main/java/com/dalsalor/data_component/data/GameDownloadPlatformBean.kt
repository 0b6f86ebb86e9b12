/*
 * Carries one game's per-platform download and discount data, and decodes the isVipDis code into
 * two boolean flags.
 */
package com.dalsalor.data_component.data

data class GameDownloadPlatformBean(
    val explains: List<String> = listOf(),
    val fristDiscount: Float = 0F,
    val gameDownUrl: String = "",
    val isVipDis: Int = 0,
    val pfgameId: Int = 0,
    val pfgamename: String = "",
    val platformId: Int = 0,
    val platformicon: String = "",
    val platformname: String = "",
    val realGamename: String = "",
    val refillDiscont: Float = 0F,
    val suffixGamename: String = "",
    val gameType: Int = 0,
) {
    /**
     * An isVipDis value of 1 means VIP discount and 3 means exclusive discount; the default 0, or
     * any other value, sets neither flag.
     */
    val isVipDiscount: Boolean
        get() = isVipDis == 1

    val isExclusiveDiscount: Boolean
        get() = isVipDis == 3
}
