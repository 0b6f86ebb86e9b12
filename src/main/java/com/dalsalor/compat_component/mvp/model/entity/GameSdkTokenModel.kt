/*
 * Carries an optional game SDK token as a base data model.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class GameSdkTokenModel(
    val sdkGameToken: String? = null
) : BaseDataModel<Any>()
