/*
 * Carries the phone number returned for a withdrawal, empty by default.
 */
package com.dalsalor.buff.mvp.model.entity

data class PlatformBalanceWithdrawResult (
    val phone:String = ""//手机号
)
