package com.dalsalor.data_component.data

import com.dalsalor.data_component.model.BaseDataModel

/**
 * The claimed gift comes in getGiftVo; it is null when nothing was claimed.
 */
data class ReceiveGiftModel(
    val getGiftVo: ReceiveGiftBean? = null
) : BaseDataModel<Any>()
