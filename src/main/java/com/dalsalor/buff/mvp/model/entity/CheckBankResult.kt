/*
 * Mutable bank-check record: all five fields are vars and have no defaults.
 */
package com.dalsalor.buff.mvp.model.entity

data class CheckBankResult(var bankName: String,
                                var code: Int,
                                var message: String,
                                var isSupport: Int,
                                var bankCode: String)
