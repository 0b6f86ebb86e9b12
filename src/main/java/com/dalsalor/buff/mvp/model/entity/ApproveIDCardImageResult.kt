/*
 * ID-card image check result; the helpers below classify its status code.
 */
package com.dalsalor.buff.mvp.model.entity

data class ApproveIDCardImageResult(
    var status: Int = 0,                        //1成功 2失败 3异步
    var approveId:Int = 0,
    var remark:String = "",
    var trueName:String = "",
    var idNo:String = ""
){
    /**
     * The default status 0 makes all three checks return false.
     */
    fun isFail() = status == 2

    fun isSuccess() = status == 1

    fun isProcessing() = status == 3
}
