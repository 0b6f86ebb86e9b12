/*
 * Holds one text content value, defaulting to empty when absent.
 */
package com.dalsalor.buff.mvp.model.entity

data class BoxBarrageResult(val content: String = "")
