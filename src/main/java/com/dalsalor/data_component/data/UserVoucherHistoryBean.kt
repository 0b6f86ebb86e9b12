package com.dalsalor.data_component.data

/**
 * Plain class, not data class, so equality is by reference and no copy() exists; isThreshold 0
 * means threshold-free.
 */
class UserVoucherHistoryBean(
    /**优惠券使用描述*/
    val couponDetails: String = "",
    /**优惠券面额(分)*/
    val fullAmount: Int = 0,
    /**优惠券列表ID*/
    val id: Int = 0,
    /**是否是无门槛：0-是，1-否*/
    val isThreshold: Int = 0,
    /**优惠券使用周期*/
    val period: String = "",
    /**满减金额(分)*/
    val reduceAmout: Int = 0,
    /**优惠券状态使用：-2-已失效，1-使用中，2-已使用，3-未生效*/
    val status: Int = 0,
    /**优惠券类型 1 充值券 2 游戏券*/
    val couponType: Int = 0,
    /**优惠券所属游戏ID*/
    val pfgameId: Int = 0,
    val platformId: Int = 0,
    val rechargeExplain: String = ""
)
