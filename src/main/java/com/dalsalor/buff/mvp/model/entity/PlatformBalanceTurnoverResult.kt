/*
 * Holds a parcelable balance-transfer result and maps its numeric status to success, failure or
 * processing.
 */
package com.dalsalor.buff.mvp.model.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 平台余额 转账 返回数据体
 */
@Parcelize
data class PlatformBalanceTurnoverResult(
        val status:Int = 0,  //1-成功，2-失败；3-处理中
        val money:String = "",
        val failMsg:String = "", //失败原因
        var orderId:String = ""
): Parcelable {

    /**
     * A status outside 1 to 3, including the default 0, makes all three checks return false.
     */
    fun isSuccess():Boolean{
        return this.status==1
    }

    fun isFail():Boolean{
        return this.status == 2
    }
    fun isProcessing():Boolean{
        return this.status == 3
    }

}
