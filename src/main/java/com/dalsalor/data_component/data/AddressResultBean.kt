/*
 * Recursive area tree: each node holds a name, a code and a list of child areas.
 */
package com.dalsalor.data_component.data

data class AddressResultBean(
    val areaName: String = "",
    val areaCode: Int = 0,
    val childrenList: List<AddressResultBean> = listOf(),
)
