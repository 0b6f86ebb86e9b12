/*
 * Carries a single guide image URL, empty by default, on top of BaseDataModel.
 */
package com.dalsalor.data_component.data

import com.dalsalor.data_component.model.BaseDataModel

data class InstallFailGuideModel(
    // 指导图片
    val imgUrl: String = ""
) : BaseDataModel<Any>()
