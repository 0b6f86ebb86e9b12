/*
 * Carries a single integer status, which is zero when not supplied.
 */
package com.dalsalor.data_component.data

data class AliOAuthResult(
    val status: Int = 0
)
