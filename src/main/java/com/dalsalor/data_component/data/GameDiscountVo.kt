/*
 * Describes a game's recharge discounts and picks the rate for a given amount. getDiscountVoList
 * turns both discount types into one list of tiers, so the lookups below never branch on type.
 * getExclusiveDiscount sends first recharges and refills to separate lookups, and each returns 1f
 * when nothing matches.
 */
package com.dalsalor.data_component.data

import java.math.BigDecimal

data class GameDiscountVo(
    val platformid: Int = 0,
    val platformIcon: String = "", // 直接填充图片使用方式
    val type: Int = 0, // 折扣类型 0：固定折扣 1：进阶充值
    val firstDiscount: Float = 0.0f,
    val refillDiscount: Float = 0.0f,
    val limitDiscountVoList: List<LimitDiscountVoList> = listOf(),
){
    fun getDiscountVoList(): List<LimitDiscountVoList> {
        // Type 0 becomes a single tier built from the fixed rates, with its amount bounds left at
        // their defaults; any other type uses limitDiscountVoList as given.
        return if (type == 0){
            arrayListOf(LimitDiscountVoList(
                firstDiscount = firstDiscount, refillDiscount = refillDiscount))
        } else {
            limitDiscountVoList
        }
    }

    fun getExclusiveDiscount(isFirstRecharge: Boolean, inputPrice: BigDecimal): Float {
        return if (isFirstRecharge){
            getFirstDiscount(inputPrice)
        }else{
            getRefillDiscount(inputPrice)
        }
    }

    fun getMinFirstDiscount(): Float{
        return (getDiscountVoList().takeIf { it.isNotEmpty() }?.minOf {
            it.firstDiscount
        } ?: 1f)
    }

    private fun getFirstDiscount(inputPrice: BigDecimal): Float {
        // A zero amount returns the lowest first-recharge rate across all tiers.
        return (if (inputPrice.compareTo(BigDecimal.ZERO) == 0){
            getMinFirstDiscount()
        }else{
            getDiscountVoList().find {
                // The first tier where start <= amount <= end is used, and an endAmount of 0.0
                // means no upper bound. For example, 150 matches a tier from 100 to 0.0.
                inputPrice.compareTo(BigDecimal(it.startAmount)) >= 0 &&
                        (inputPrice.compareTo(BigDecimal(it.endAmount)) <= 0 || it.endAmount == 0.0)
            }?.firstDiscount
        }) ?: 1f
    }

    private fun getRefillDiscount(inputPrice: BigDecimal): Float {
        // Same rules as getFirstDiscount, but minOfOrNull lets an empty list fall through to 1f.
        return (if (inputPrice.compareTo(BigDecimal.ZERO) == 0){
            getDiscountVoList().minOfOrNull {
                it.refillDiscount
            }
        }else{
            getDiscountVoList().find {
                inputPrice.compareTo(BigDecimal(it.startAmount)) >= 0 &&
                        (inputPrice.compareTo(BigDecimal(it.endAmount)) <= 0 || it.endAmount == 0.0)
            }?.refillDiscount
        }) ?: 1f
    }


}
