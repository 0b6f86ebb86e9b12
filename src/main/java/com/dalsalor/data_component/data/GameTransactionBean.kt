/*
 * Holds one game-account sale record as plain data; every field defaults to an empty string, an
 * empty list or zero, so it can be built with no arguments.
 */
package com.dalsalor.data_component.data

/**
 * Amounts mix types: actualmoney and poundage are Float, while salemoney and accountamount are
 * kept as String.
 */
data class GameTransactionBean(
    val accountamount : String = "",
    val accountimg : List<String> = listOf(),
    val accountrole : String = "",
    val accountzone : String = "",
    val actualmoney : Float = 0f,
    val classifygameid : Int = 0,
    val gameicon : String = "",
    val id : Int = 0,
    val os : Int = 0,
    val pfgameid : Int = 0,
    val pfgamename : String = "",
    val platformid : Int = 0,
    val poundage : Float = 0f,
    val receivestatus : Int = 0,
    val recommendedreasons : String = "",
    val refusereason : String = "",
    val saleaccount : String = "",
    val salemoney : String = "",
    val saletradetitle : String = "",
    val status : Int = 0,
    val updatetime : Int = 0
)
