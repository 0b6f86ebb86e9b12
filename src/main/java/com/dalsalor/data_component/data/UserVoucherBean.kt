package com.dalsalor.data_component.data

/**
 * 我的礼券
 */
data class UserVoucherBean(
    val aboutExpire: Int = 0,
    val appSourceType: Int = 0,
    val classifygameId: Int = 0,
    val couponDetails: String = "",
    val couponType: Int = 0,
    val fullAmount: Int = 0,
    val id: Int = 0,
    val isThreshold: Int = 0,
    val period: String = "",
    val pfgameId: Int = 0,
    val pfgamename: String = "",
    val platformId: Int = 0,
    val rechargeExplain: String = "",
    val rechargeExplainBt: String = "",
    val reduceAmout: Int = 0,
    val status: Int = 0,
    val type: Int = 0,
    val useRange: String = "",
)
