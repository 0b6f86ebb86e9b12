/*
 * Holds an ID card image review result, where status 1 means passed, 2 failed and 3 in progress,
 * and the default 0 matches none of these.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class ApproveIDCardImageResult(
    val status: Int = 0,
    val approveId: Int = 0,
    val remark: String = "",
    val trueName: String = "",
    val idNo: String = ""
) {

    // 是否审核未通过
    fun isFail(): Boolean {
        return status == 2
    }

    // 是否审核中
    fun isProcessing(): Boolean {
        return status == 3
    }

    // 是否审核通过
    fun isSuccess(): Boolean {
        return status == 1
    }
}
