/*
 * Holds a game gift account record that Gson parses from JSON.
 */
package com.dalsalor.data_component.data

import com.google.gson.annotations.SerializedName

/**
 * Gson fills warning from content, giftTypeName from chargeName, position from startNum or
 * chargeMoney, and total from totalDayNum or money, so either key set fills the same fields.
 */
data class GameGiftAccountBean(
    val fanAccount: String = "",
    val gameId: Int = 0,
    val gameName: String = "",
    val status: Int = 0,
    @SerializedName("content")
    val warning: String = "",
    @SerializedName("chargeName")
    val giftTypeName: String = "",
    @SerializedName(value = "startNum", alternate = ["chargeMoney"])
    val position: Float = 0F,
    @SerializedName(value = "totalDayNum", alternate = ["money"])
    val total: Float = 0F,
    val giftType: Int = 0
)
