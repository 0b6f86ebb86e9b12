/*
 * Holds a bank check reply; every field is mutable and must be supplied, since none has a default.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class CheckBankResult(
    var bankName: String,
    var code: Int,
    var message: String,
    var isSupport: Int,
    var bankCode: String)
