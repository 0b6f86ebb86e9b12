/*
 * Holds one gift record with its code and game names; endTime, isvipGift and isChargeGift are
 * plain Ints that default to 0.
 */
package com.dalsalor.data_component.data

data class MyGiftBean(
    val id: Int = 0,
    val giftname: String = "",
    val classifygameId: Int = 0,
    val code: String = "",
    val endTime: Int = 0,
    val gameicon: String = "",
    val isvipGift: Int = 0,
    val isChargeGift: Int = 0,
    val fanAccount: String = "",
    val realGamename: String = "",
    val suffixGamename: String = ""
)
