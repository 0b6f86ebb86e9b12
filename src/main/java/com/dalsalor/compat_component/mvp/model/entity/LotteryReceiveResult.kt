/*
 * Immutable record holding one realCode string, which defaults to empty.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class LotteryReceiveResult(
    val realCode: String = ""
)
