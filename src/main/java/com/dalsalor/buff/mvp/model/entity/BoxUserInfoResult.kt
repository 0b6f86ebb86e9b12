/*
 * Pairs two integer counts, each defaulting to zero when unset.
 */
package com.dalsalor.buff.mvp.model.entity

data class BoxUserInfoResult(
    val highPropNum: Int = 0,
    val lowerPropNum: Int = 0
)
