/*
 * Bank entry with icon, code and name, all defaulting to empty strings.
 */
package com.dalsalor.buff.mvp.model.entity

data class BankTypeResult(
        val icon: String = "",
        val bankCode: String = "",
        val bankName: String = ""
)
