/*
 * Pairs a pay channel's name with its integer type, both defaulting to empty.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class PayChannelData(
    val name: String = "",
    val type: Int = 0
)
