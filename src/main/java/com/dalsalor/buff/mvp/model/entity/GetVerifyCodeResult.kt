/*
 * An outer code and message wrap a nested Data with its own code, message, mobile and outOrderId.
 */
package com.dalsalor.buff.mvp.model.entity

data class GetVerifyCodeResult(
    var code: Int,
    var `data`: Data,
    var message: String
) {
    data class Data(
        var code: Int,
        var message: String,
        var mobile: String,
        var outOrderId: String
    )
}
