/*
 * Wraps a single realCode string whose default is empty.
 */
package com.dalsalor.buff.mvp.model.entity

data class LotteryReceiveResult(
    val realCode: String = ""
)
