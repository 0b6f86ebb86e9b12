/*
 * Holds a bind-card result that Android can pass in a Parcel: status, remark, an optional nested
 * account and a change id, written and read back in the same field order.
 */
package com.dalsalor.buff.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 平台余额-绑定银行卡
 */
data class PlatformBalanceBindCardResult(
    val status: Int = 0,
    val remark: String = "",
    val account: BindCardAccountResult? = null,
    var changeId: String = ""
) : Parcelable {

    /** 绑卡处理中 */
    fun isProcessing(): Boolean = status == 3

    /** 验证码失效 */
    fun isCodeInvalid(): Boolean = status == 4

    /**
     * Reads fields in the exact order writeToParcel writes them; an int flag of 0 means no
     * account, and any other value means the nested account's data follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { BindCardAccountResult.CREATOR.createFromParcel(parcel) as BindCardAccountResult },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(remark)
        // This presence flag lets the reader skip the nested account when it is null, so the next
        // read lands on changeId.
        parcel.writeInt(if (account == null) 0 else 1)
        account?.writeToParcel(parcel, 0)
        parcel.writeString(changeId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlatformBalanceBindCardResult> {
        override fun createFromParcel(parcel: Parcel): PlatformBalanceBindCardResult {
            return PlatformBalanceBindCardResult(parcel)
        }

        override fun newArray(size: Int): Array<PlatformBalanceBindCardResult?> {
            return arrayOfNulls(size)
        }
    }
}
