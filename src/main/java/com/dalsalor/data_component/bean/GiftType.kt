/*
 * Gift category with a numeric type and name, plus a mutable selection flag.
 */
package com.dalsalor.data_component.bean

data class GiftType(
    val type: Int,              //礼包类型
    val name: String,           //名字
    var isSelected: Boolean = false //是否被选中
)
