/*
 * Carries a gift's detail as eight string fields, each defaulting to empty.
 */
package com.dalsalor.data_component.data

import com.dalsalor.data_component.model.BaseDataModel

/**
 * Extends BaseDataModel with Any as its type argument.
 */
data class MyGiftDetailModel(
    val gameicon: String = "",
    val giftname: String = "",
    val giftCode: String = "",
    val content: String = "",
    val method: String = "",
    val validTime: String = "",
    val realGamename: String = "",
    val suffixGamename: String = ""
) : BaseDataModel<Any>()
