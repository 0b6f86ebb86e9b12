/*
 * Holds the detailed view of one gift with defaults for every field; two flags stay private behind
 * accessor methods that return the raw integers.
 */
package com.dalsalor.data_component.data

data class GameGiftDetailBean(
    val classifygameid: Int = 0,
    val context: String = "",
    val expiryDate: String = "",
    val icon: String = "",
    val id: Int = 0,
    val method: String = "",
    val name: String = "",
    val status: Int = 0,
    val platformName: List<String> = emptyList(),
    val platformIcon: List<String> = emptyList(),
    private val isAllPlatfrom: Int = 0,
    val isvipGift: Int = 0,
    val vipRemark: String = "",
    val ischeck: Int = 0,
    val drawAskList: List<String> = emptyList(),
    val giftType: Int = 0,
    val chargeType: String = "",
    val requirement: String = "",
    val money: Int = 0,
    private val isFanAccount: Int = 0,
    val suffixGamename: String = "",
    val realGamename: String = ""
) {
    fun isFanAccount(): Int = isFanAccount

    fun isAllPlatfrom(): Int = isAllPlatfrom

    fun isVipGift(): Boolean = isvipGift == 1

    /**
     * True when the fan-account flag is 1 or the gift type is 0, so a type-0 gift qualifies even
     * with the flag at 0.
     */
    val receiveByFanAccount: Boolean
        get() = isFanAccount == 1 || giftType == 0
}
