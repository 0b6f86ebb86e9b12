/*
 * Holds a received gift's code, count, status and expiry; only giftId can change after
 * construction.
 */
package com.dalsalor.data_component.data

data class ReceiveGiftBean(
    val code: String = "",
    val number: Int = 0,
    val status: Int = 0,
    val expireTime: String = "",
    var giftId: Int = 0
)
