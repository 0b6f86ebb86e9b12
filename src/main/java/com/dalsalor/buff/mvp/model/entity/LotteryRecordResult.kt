/*
 * Holds one lottery record and classifies it by numeric codes: prizeType selects exchange code,
 * voucher or props, and relationType selects game rebate or buff.
 */
package com.dalsalor.buff.mvp.model.entity

data class LotteryRecordResult(
        val id: String = "",
        val actId: String = "",
        val memberid: String = "",
        val prizeName: String = "",
        val prizeType: Int = 0,
        val prizeTypeName: String = "",
        val relationType: Int = 0,
        val prizeId: String = "",
        val status: Int = 0,
        val prizeIcon: String = "",
        val createTime:Long = 0,
        var realCode:String = ""
) {

    /**
     * 是要兑换码类型的
     */
    fun isExchangeCode(): Boolean {
        return prizeType == 4 || prizeType == 5
    }

    fun isVoucher(): Boolean {
        return prizeType == 2 || prizeType == 3
    }

    fun isProps(): Boolean {
        // Types 1 and 6 are props; the three prizeType checks never overlap, and a type outside 1
        // to 6 matches none of them.
        return prizeType == 1 || prizeType == 6
    }

    /**
     * 是游戏返利
     */
    fun isGameFanType(): Boolean {
        return relationType == 1
    }

    fun isBuffType():Boolean{
        return relationType == 2
    }
}
