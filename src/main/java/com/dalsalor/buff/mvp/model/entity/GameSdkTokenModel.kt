/*
 * Wraps an optional SDK game token, null by default, in the BaseDataModel type.
 */
package com.dalsalor.buff.mvp.model.entity

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel

data class GameSdkTokenModel(
    val sdkGameToken: String? = null,
): BaseDataModel<Any>()
