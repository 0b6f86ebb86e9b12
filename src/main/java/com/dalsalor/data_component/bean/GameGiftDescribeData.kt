/*
 * Pairs a gift description title with its content text, both required.
 */
package com.dalsalor.data_component.bean

data class GameGiftDescribeData(
    val title: String,      //标题
    val content: String     //内容
)
