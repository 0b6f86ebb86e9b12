/*
 * Describes one platform's recharge offer for a game, with discount rates and two flags derived
 * from isVipDis.
 */
package com.dalsalor.data_component.data

/**
 * isVipDis is read as a code: 1 sets isVipDiscount and 3 sets isExclusiveDiscount, so at most one
 * flag is true; the default 0 sets neither.
 */
data class GameRechargePlatformBean(
    val explains: List<String> = emptyList(),
    val fristDiscount: Float = 0f,
    val isVipDis: Int = 0,
    val pfgameId: Int = 0,
    val pfgamename: String = "",
    val platformId: Int = 0,
    val platformicon: String = "",
    val platformname: String = "",
    val realGamename: String = "",
    val refillDiscont: Float = 0f,
    val suffixGamename: String = ""
){
    /**
     * vip 专享折扣
     */
    val isVipDiscount get() = isVipDis == 1

    /**
     * 独家专享折扣
     */
    val isExclusiveDiscount get() = isVipDis == 3
}
