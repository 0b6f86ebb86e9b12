/*
 * Carries a recharge's game, platform, discount, input and name details as one mutable value with
 * empty or zero defaults, so callers can fill fields one at a time.
 */
package com.dalsalor.data_component.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so an instance can
 * travel in an Intent or Bundle.
 */
@Parcelize
data class RechargeParams(
    var gamename: String = "",
    var gameicon: String = "",
    var platformId: Int = 0,
    var pfgameId: Int = 0,
    var platformname: String = "",
    var platformicon: String = "",
    var fristDiscount: Float = 0f,
    var refillDiscount: Float = 0f,
    var gameType: Int = 0,
    var baiduId: Int = 0,
    var inputQq: String = "",
    var inputRemark: String = "",
    var inputRolename: String = "",
    var inputServer: String = "",
    var minMoney: String = "",
    var realGamename: String = "",
    var suffixGamename: String = "",
) : Parcelable
