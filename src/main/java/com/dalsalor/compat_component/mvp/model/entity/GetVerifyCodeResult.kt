/*
 * Models the verify-code response: an outer code and message wrap a nested Data payload.
 */
package com.dalsalor.compat_component.mvp.model.entity

/**
 * 获取验证码响应数据
 */
data class GetVerifyCodeResult(
    var code: Int,
    var data: Data,
    var message: String
) {
    data class Data(
        var code: Int,
        var message: String,
        var mobile: String,
        var outOrderId: String
    )
}
