/*
 * Holds a numeric status together with a version string, both mutable.
 */
package com.dalsalor.buff.mvp.model.entity

data class UpdateBean(var status: Int, var version: String)
