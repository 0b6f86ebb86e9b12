/*
 * Links a fan account to a member id; defaults are empty and 0.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class FanAccountBean(
	val fanAccount: String = "",
	val memberId: Int = 0
)
