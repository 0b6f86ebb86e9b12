/*
 * Describes one game account with its role, server and login time, plus two mutable flags for list
 * state.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class GameFanAccountResult(
    val fanAccount: String = "",
    val roleName: String = "",
    val serverName: String = "",
    val loginTime: Long = 0,
    val loginGameName: String = "",
    // 是否最近登录
    var isRecentlyLogin: Boolean = false,
    // 是否当前选择的帐号
    var isSelect: Boolean = false
)
