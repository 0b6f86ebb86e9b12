/*
 * Carries a status code and a version string; both must be given and both are mutable.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class UpdateBean(
  var status: Int,
  var version: String
)
