/*
 * Carries a result code and message with a real ID and real name.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class AppLatestBindResult(
    var code: Int,
    var message: String,
    var realId: String,
    var realName: String
)
