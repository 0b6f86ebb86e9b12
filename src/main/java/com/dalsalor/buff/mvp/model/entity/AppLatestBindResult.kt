/*
 * Mutable record of a response code, message and a realId/realName pair.
 */
package com.dalsalor.buff.mvp.model.entity

data class AppLatestBindResult(
        var code: Int,
        var message: String,
        var realId:String,
        var realName : String
)
