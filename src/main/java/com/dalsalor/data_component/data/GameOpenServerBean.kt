/*
 * Holds one game server opening as an immutable value; every field has a default, and reserveBtn
 * starts at -1 rather than 0.
 */
package com.dalsalor.data_component.data

data class GameOpenServerBean(
    val day: String = "",
    val isFist: Int = 0,
    val timeType: Int = 0,
    val server: String = "",
    val time : String = "",
    val id : Int = 0,
    val reserveBtn : Int = -1,
    val date : String = ""
)
