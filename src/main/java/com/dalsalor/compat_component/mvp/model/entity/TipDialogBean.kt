/*
 * Describes a tip dialog's text, type and id; every field has a default, so callers pass only what
 * differs.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class TipDialogBean(
    val title: String = "",
    val content: String = "",
    val positiveText: String = "",
    val navigateText: String = "",
    val showNavigate: Boolean = true, // 显示导航栏 默认为true
    val dialogType: Int = 0, // 弹窗类型 默认为0
    val dialogId: Int = -1, // 弹窗id，默认为-1
)
