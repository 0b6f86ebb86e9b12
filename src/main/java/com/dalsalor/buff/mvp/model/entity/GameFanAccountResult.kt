/*
 * Holds one account's role, server and login time; every field has a default, and only the two
 * flags are mutable.
 */
package com.dalsalor.buff.mvp.model.entity

data class GameFanAccountResult(
    val fanAccount:String = "",
    val roleName:String = "",
    val serverName:String = "",
    val loginTime:Long = 0L,
    val loginGameName:String = "",

    //扩展属性
    var isRecentlyLogin:Boolean = false, //最近登录
    var isSelect:Boolean = false,        //是否选中
)
