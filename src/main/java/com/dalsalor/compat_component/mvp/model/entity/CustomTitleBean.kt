/*
 * Holds a title string keyed by its content id.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class CustomTitleBean(
    val contentId: Int,
    val title: String
)
