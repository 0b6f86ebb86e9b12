/*
 * Pairs a title with two integer ids, applayId and contentId, which are zero or empty by default.
 */
package com.dalsalor.data_component.bean

data class CustomizedBean(
    val applayId: Int = 0,
    val title: String = "",
    val contentId: Int = 0
)
