/*
 * Pairs a recharge-limit status code with its content text.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class CheckRechargeLimitResult(
    val content: String,
    val status: Int
)
