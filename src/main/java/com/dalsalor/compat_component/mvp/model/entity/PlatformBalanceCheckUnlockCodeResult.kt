/*
 * Holds a status code and remark, defaulting to zero and empty.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class PlatformBalanceCheckUnlockCodeResult(
    val status: Int = 0,
    val remark: String = ""
)
