/*
 * Describes a bank by code, name and icon, all defaulting to empty strings.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class BankTypeResult(
    val icon: String = "",
    val bankCode: String = "",
    val bankName: String = ""
)
