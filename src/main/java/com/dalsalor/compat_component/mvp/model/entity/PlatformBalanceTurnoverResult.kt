/*
 * Carries a transfer outcome whose integer status is read through the three is-checks, and
 * implements Parcelable by hand. writeToParcel and Creator.createFromParcel must handle the four
 * fields in the same order: status, money, failMsg, orderId.
 */
package com.dalsalor.compat_component.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class PlatformBalanceTurnoverResult(
    val status: Int = 0, // 流转状态 1-成功 2-失败，3-处理中
    val money: String = "", // 转出金额
    val failMsg: String = "", // 错误信息
    var orderId: String = "" // 平台余额订单id
): Parcelable {

    /**
     * 是否流转成功
     */
    fun isSuccess(): Boolean {
        // A status of 0 (the default) or any value outside 1 to 3 makes all three checks return
        // false.
        return status == 1
    }

    /**
     * 是否流转失败
     */
    fun isFail(): Boolean {
        return status == 2
    }
    /**
     * 是否流转中
     */
    fun isProcessing(): Boolean{
        return status == 3
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(status)
        out.writeString(money)
        out.writeString(failMsg)
        out.writeString(orderId)
    }

    class Creator : Parcelable.Creator<PlatformBalanceTurnoverResult> {
        override fun createFromParcel(parcel: Parcel): PlatformBalanceTurnoverResult {
            return PlatformBalanceTurnoverResult(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<PlatformBalanceTurnoverResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android finds a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlatformBalanceTurnoverResult> = Creator()
    }
}
