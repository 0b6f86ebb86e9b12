/*
 * Wraps a single batch id string, which defaults to empty when none is supplied.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class UploadIDCardResult(
    val batchId: String = "",
)
