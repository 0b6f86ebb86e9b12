/*
 * Lottery guide data; every field defaults to zero or empty string.
 */
package com.dalsalor.buff.mvp.model.entity

data class LotteryGuideResult(
        val showStatus: Int = 0,
        val actId: Int = 0,
        val icon: String = "",
        val title: String = ""
)
