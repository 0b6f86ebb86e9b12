/*
 * Carries per-game counts of gifts, shop goods, trades, VIP items and total welfare, plus one
 * coupon summary. Every field has a default, so a missing value becomes zero or a blank string.
 */
package com.dalsalor.data_component.data

data class GameDetailWelfareNumBean(
    val couponDetailVo: CouponDetailVo = CouponDetailVo(),
    val giftNum: Int = 0, // 礼包数量
    val goodsNum: Int = 0, // 商城数量
    val tradeNum: Int = 0, // 交易数量
    val vipNum: Int = 0, // vip数量
    val welfareNum: Int = 0, // 福利总数量
) {
    data class CouponDetailVo(
        val detail: String = "",
        val minMoney: String = "",
        val num: Int = 0,
        val totalReduceAmount: Int = 0,
    )
}
