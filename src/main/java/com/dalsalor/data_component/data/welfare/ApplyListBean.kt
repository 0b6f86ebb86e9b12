/*
 * Immutable holder of four integer ids and sizes, each defaulting to zero.
 */
package com.dalsalor.data_component.data.welfare

data class ApplyListBean(
    val appUserId: Int = 0,
    val applyResultId: Int = 0,
    val listSize: Int = 0,
    val waitChoiceAwardSize: Int = 0
)
