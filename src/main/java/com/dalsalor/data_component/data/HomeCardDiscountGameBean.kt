/*
 * Immutable record for one discounted game, pairing new and old discount with icon, name parts and
 * optional download data.
 */
package com.dalsalor.data_component.data

data class HomeCardDiscountGameBean(
    val gameDownObj: GameDownloadBean? = null,
    val gameicon: String = "",
    val gamename: String = "",
    val newDiscount: Float = 0f,
    val oldDiscount: Float = 0f,
    val classifygameId: Int = 0,
    val realGamename: String = "",
    val suffixGamename: String = "",
    val direction: Int = 1
)
