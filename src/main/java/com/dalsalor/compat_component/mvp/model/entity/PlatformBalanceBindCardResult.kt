/*
 * Bind-card result that Android can pass through a Parcel. writeToParcel writes status, remark, a
 * 0/1 presence flag with any account, then changeId, and the nested Creator reads them back in
 * that same order. isProcessing and isCodeInvalid compare status with 3 and 4.
 */
package com.dalsalor.compat_component.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class PlatformBalanceBindCardResult(
    val status: Int = 0,
    val remark: String = "",
    val account: BindCardAccountResult? = null,
    var changeId: String = ""
) : Parcelable {

    fun isProcessing(): Boolean = status == 3

    fun isCodeInvalid(): Boolean = status == 4

    class Creator : Parcelable.Creator<PlatformBalanceBindCardResult> {
        override fun createFromParcel(parcel: Parcel): PlatformBalanceBindCardResult {
            // Reads must follow the write order exactly; readString()!! throws if a null string
            // was written.
            return PlatformBalanceBindCardResult(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else BindCardAccountResult.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PlatformBalanceBindCardResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlatformBalanceBindCardResult> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(remark)
        // The flag lets the reader return a null account without reading its fields.
        if (account == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            account.writeToParcel(parcel, flags)
        }
        parcel.writeString(changeId)
    }

    override fun describeContents(): Int = 0
}
