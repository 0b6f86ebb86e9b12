/*
 * Describes one box with its single-draw price, prize pool and records; level sets its kind, so 1
 * makes isPopularBox true, 2 isTreasureBox, and any other value neither.
 */
package com.dalsalor.buff.mvp.model.entity

data class LotteryBoxResult(
    val actId: Int = 0,
    val drawTotal: Int = 0, // 抽取数量
    val drawUserNum: Int = 0,//中奖人数
    val icon: String = "",
    val id: Int = 0,
    val level: Int = 0,
    val name: String = "",
    val price: Double = 0.0, //单抽价格
    val propIcon: String = "", //抽取所用的图标
    val prizesVos: List<PrizesVo> = emptyList(),//奖池
    val probabilityVos:List<ProbabilityVo> = emptyList(), //中奖记录

){
    /**
     * 是否为热门宝箱
     */
    fun isPopularBox() = level == 1

    /**
     * 是否为特等宝箱
     */
    fun isTreasureBox() =  level == 2

}
