/*
 * Holds one gift listing with defaults for every field and derives yes/no checks from its integer
 * flags.
 */
package com.dalsalor.data_component.data

data class GameGiftBean(
    val name: String = "",
    val number: Int = 0,
    val content: String = "",
    val endTime: Int = 0,
    val status: Int = 0,
    val id: Int = 0,
    val isvipGift: Int = 0,
    val vipRemark: String = "",
    val ischeck: Int = 0,
    val giftType: Int = 0,
    val giftName: String = "",
    private val isFollow: Int = 0,
    val localGameId: Int = 0,
    val localGameName: String = ""
) {
    fun isVipGift(): Boolean {
        return isvipGift == 1
    }

    fun isNoGift(): Boolean {
        return number == 0
    }

    /**
     * Receivable only when number is nonzero and status is 1; for example, number 0 with status 1
     * gives false.
     */
    fun isCanReceive(): Boolean {
        return !isNoGift() && status == 1
    }

    fun isNormalGift(): Boolean {
        return giftType == 0
    }

    fun isFollow(): Int = isFollow

}
