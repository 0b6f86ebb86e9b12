/*
 * Data model with content, image and title strings, each defaulting to empty.
 */
package com.dalsalor.data_component.data

import com.dalsalor.data_component.model.BaseDataModel

data class ShareInfoModel(
    val content: String = "",
    val image: String = "",
    val title: String = "",
) : BaseDataModel<String>()
