/*
 * Holds hotkeyList, a list of strings that defaults to empty, on top of BaseDataModel.
 */
package com.dalsalor.data_component.data

import com.dalsalor.data_component.model.BaseDataModel

data class SearchHotWordModel(
    val hotkeyList: List<String> = emptyList()
) : BaseDataModel<Any>()
