/*
 * Immutable lottery guide record; every field defaults to zero or empty.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class LotteryGuideResult(
    val showStatus: Int = 0,
    val actId: Int = 0,
    val icon: String = "",
    val title: String = ""
)
