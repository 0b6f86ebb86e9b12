/*
 * Carries two integer counts, highPropNum and lowerPropNum, both zero unless a value is given.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class BoxUserInfoResult(
    val highPropNum:Int = 0,
    val lowerPropNum:Int = 0
)
