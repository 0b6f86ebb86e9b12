package com.dalsalor.data_component.data

/**
 * The defaults let an instance be built even when fields are absent.
 */
data class HomeActionBean(
    val images: String = "",//图片地址
    val jumpurl: String = "",//跳转链接
    val linkType: Int = 0,//跳转类型
    val subjectType: Int = 0,//活动类型
    val title: String = "", //标题

)
