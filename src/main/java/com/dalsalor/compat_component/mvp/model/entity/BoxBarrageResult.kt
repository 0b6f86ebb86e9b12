package com.dalsalor.compat_component.mvp.model.entity

/**
 * 崩崩盲盒中奖记录
 */
data class BoxBarrageResult(
    val content:String = ""
)
