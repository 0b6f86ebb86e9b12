/*
 * Immutable lottery box record; every field has a default, so any subset may be supplied.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class LotteryBoxResult(
    val actId: Int = 0,
    val drawTotal: Int = 0,
    val drawUserNum: Int = 0,
    val icon: String = "",
    val id: Int = 0,
    val level: Int = 0,
    val name: String = "",
    val price: Double = 0.0,
    val propIcon: String = "",
    val prizesVos: List<PrizesVo> = emptyList(),
    val probabilityVos: List<ProbabilityVo> = emptyList()
){
    /**
     * Only level 1 is popular, only 2 treasure; default 0 is neither.
     */
    fun isPopularBox(): Boolean {
        return level == 1
    }

    fun isTreasureBox(): Boolean {
        return level == 2
    }
}
