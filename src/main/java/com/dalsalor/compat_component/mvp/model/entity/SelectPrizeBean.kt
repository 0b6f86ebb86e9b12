package com.dalsalor.compat_component.mvp.model.entity

/**
 * @param isSelected 是否选中
 * @param selectNum 选中当前领取的数量
 * @param canAdd 是否可以累加
 * @param maxSelectNum 最大领取数量
 *
 */
data class SelectPrizeBean(
    val welfareContentId:Int,
    val prize:String,
    val isSelected: Boolean = false,
    val selectNum: Int = 1,
    val canAdd:Boolean = false,
    val canReduce: Boolean = false,
    val maxSelectNum:Int = 1
)
