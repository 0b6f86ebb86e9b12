/*
 * Holds one lottery prize record; every field defaults to an empty string or zero, so a record can
 * be built with no arguments. The flags group codes: prizeType 1 or 6 is props, 4 or 5 exchange
 * code, 2 or 3 voucher, and relationType 1 or 2 game rebate or Buff.
 */
package com.dalsalor.compat_component.mvp.model.entity

/**
 * Only realCode is var, so it alone can change after construction, which also changes equals and
 * hashCode.
 */
data class LotteryRecordResult(
    val id: String = "",
    val actId: String = "",
    val memberid: String = "",
    val prizeName: String = "",
    /**
     * 奖品类型，1 道具 2 抵用券 3满减券 4兑换码 5权益卡密 6 Buff
     */
    val prizeType: Int = 0,
    val prizeTypeName: String = "",
    /**
     * 关联类型，0 奖品 1 游戏返利 2 Buff
     */
    val relationType: Int = 0,
    val prizeId: String = "",
    val status: Int = 0,
    val prizeIcon: String = "",
    val createTime: Long = 0,
    var realCode: String = ""
) {
    /**
     * 是否为游戏返利类型
     */
    val isGameFanType get() = relationType == 1

    /**
     * 是否为道具类型
     */
    val isProps get() = prizeType == 1 || prizeType == 6

    /**
     * 是否为兑换码类型
     */
    val isExchangeCode get() = prizeType == 4 || prizeType == 5

    /**
     * 是否为代金券类型
     */
    val isVoucher get() = prizeType == 2 || prizeType == 3

    /**
     * 是否为Buff类型
     */
    fun isBuffType() = relationType == 2
}
