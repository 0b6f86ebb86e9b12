/*
 * Carries a single batch ID, defaulted so it can be built without arguments.
 */
package com.dalsalor.buff.mvp.model.entity

data class UploadIDCardResult(
    val batchId: String = ""
)
