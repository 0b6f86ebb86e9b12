package com.dalsalor.buff.mvp.model.entity

/**
 * @Description 开箱结果实体
 */
data class BoxOpenResult(
    val prizeIcon: String = "",
    val prizeNum: Int = 0,
    val prizeType: Int = 0,
    val prizeName: String = "",
    val prizeTypeName: String = "",
    val prizeTopIcon: String = "",
    val id: String = ""
)
