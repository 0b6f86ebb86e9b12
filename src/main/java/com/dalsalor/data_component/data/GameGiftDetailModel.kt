/*
 * Holds one gift detail, giftDetailVo, defaulting to null, alongside BaseDataModel's members.
 */
package com.dalsalor.data_component.data

import com.dalsalor.data_component.model.BaseDataModel

data class GameGiftDetailModel(
    val giftDetailVo: GameGiftDetailBean? = null
) : BaseDataModel<Any>()
