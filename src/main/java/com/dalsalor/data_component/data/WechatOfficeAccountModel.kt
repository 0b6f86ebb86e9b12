package com.dalsalor.data_component.data

import com.dalsalor.data_component.model.BaseDataModel

/**
 * bindState 1 means the WeChat official account is bound.
 */
data class WechatOfficeAccountModel(
    val bindState: Int = 0
) : BaseDataModel<Any>()
