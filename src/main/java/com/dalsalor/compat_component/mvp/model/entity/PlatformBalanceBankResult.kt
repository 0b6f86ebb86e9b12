/*
 * Holds a bank's name and code, both defaulting to empty strings.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class PlatformBalanceBankResult(val name: String = "", val code: String = "")
