/*
 * Extends BaseDataModel typed to a GameOpenServerBean list, adding a noOpenRemark string that
 * defaults empty.
 */
package com.dalsalor.data_component.data

import com.dalsalor.data_component.model.BaseDataModel

data class GameOpenServerListModel(
    val noOpenRemark : String = ""
) : BaseDataModel<List<GameOpenServerBean>>()
