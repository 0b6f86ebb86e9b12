/*
 * Holds one defaultKey string, empty unless given, on top of BaseDataModel.
 */
package com.dalsalor.data_component.data

import com.dalsalor.data_component.model.BaseDataModel

data class SearchDefaultKeyModel(
    val defaultKey: String = ""
) : BaseDataModel<Any>()
