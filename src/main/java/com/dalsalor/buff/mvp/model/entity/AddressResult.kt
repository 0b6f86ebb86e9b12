/*
 * Nested area record; each entry holds its sub-areas, forming a region tree.
 */
package com.dalsalor.buff.mvp.model.entity

data class AddressResult(
        val areaName: String = "",
        val areaCode: Int = 0,
        val childrenList: List<AddressResult> = emptyList()
)
