/*
 * Holds the inputs for claiming a gift: ids, a type code, integer flags and an optional account.
 * The two generate overloads build it from a GameGiftBean or a GameGiftDetailBean. The accessor
 * methods turn the integer codes into booleans, and both factories derive refreshReceiveStatus
 * from the gift type.
 */
package com.dalsalor.data_component.bean

import com.dalsalor.data_component.data.GameGiftAccountBean
import com.dalsalor.data_component.data.GameGiftBean
import com.dalsalor.data_component.data.GameGiftDetailBean

data class ReceiveGiftParams(
    val giftId: Int,
    val giftType: Int,
    val isCheck: Int,
    val gameId: Int,
    val gameName: String,
    val isFollow: Int = 0,
    val isVip: Int = 0,
    val accountBean: GameGiftAccountBean? = null,
    /** 是否强制领取礼包 */
    val forceReceive: Boolean = false,
    /** 是否需要刷新礼包领取状态 */
    val refreshReceiveStatus: Boolean = true,
) {

    /**
     * True only when isCheck is exactly 1, so a value such as 2 reads as false.
     */
    val needCheck: Boolean
        get() = isCheck == 1

    /**
     * Checks only giftType; the isFollow field is not consulted.
     */
    fun isFollowGift(): Boolean {
        return giftType == 6
    }

    fun isNormalGift(): Boolean {
        return giftType == 0
    }

    fun isVipGift(): Boolean {
        return isVip == 1
    }


    companion object {

        /**
         * Types 0, 2, 5 and 7 return true; for example, type 6 returns false, so the factories
         * keep refreshReceiveStatus true.
         */
        private fun isSmallAccountReceive(type: Int): Boolean {
            return type == 0 || type == 2 || type == 5 || type == 7
        }

        /**
         * accountBean stays null and forceReceive stays false, and isFollow is taken from the
         * bean's isFollow() result.
         */
        fun generate(giftBean: GameGiftBean): ReceiveGiftParams {
            return ReceiveGiftParams(
                giftId = giftBean.id,
                giftType = giftBean.giftType,
                isCheck = giftBean.ischeck,
                isVip = giftBean.isvipGift,
                isFollow = giftBean.isFollow(),
                gameId = giftBean.localGameId,
                gameName = giftBean.localGameName,
                // 小号领取类礼包不刷新领取状态
                refreshReceiveStatus = !isSmallAccountReceive(giftBean.giftType)
            )
        }

        /**
         * forceReceive is always true and isFollow always 0 here, and gameId comes from
         * classifygameid.
         */
        fun generate(giftDetailBean: GameGiftDetailBean, bean: GameGiftAccountBean? = null): ReceiveGiftParams {
            return ReceiveGiftParams(
                giftId = giftDetailBean.id,
                giftType = giftDetailBean.giftType,
                isCheck = giftDetailBean.ischeck,
                isVip = giftDetailBean.isvipGift,
                isFollow = 0,
                gameId = giftDetailBean.classifygameid,
                gameName = giftDetailBean.realGamename,
                accountBean = bean,
                forceReceive = true,
                // 小号领取类礼包不刷新领取状态
                refreshReceiveStatus = !isSmallAccountReceive(giftDetailBean.giftType)
            )
        }

    }

}
