/*
 * Holds the url, title, content, icon and integer type used for sharing.
 */
package com.dalsalor.data_component.bean

data class WebShareParams(
    val url: String,
    val title: String,
    val content: String,
    val icon: String,
    val type: Int,
)
