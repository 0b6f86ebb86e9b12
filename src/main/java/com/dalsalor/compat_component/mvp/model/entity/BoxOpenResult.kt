package com.dalsalor.compat_component.mvp.model.entity

/**
 * 崩崩盲盒 摇一摇 结果
 */
data class BoxOpenResult(
    val prizeIcon:String = "",
    val prizeNum:Int = 0,
    val prizeType:Int = 0,
    val prizeName:String = "",
    val prizeTypeName:String = "",
    val prizeTopIcon:String = "",
    val id:String = ""
)
