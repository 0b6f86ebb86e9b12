/*
 * Immutable pair of text content and integer status, both required.
 */
package com.dalsalor.buff.mvp.model.entity

data class CheckRechargeLimitResult(val content: String, val status: Int)
