/*
 * Holds a bound card account's number, name, icon, branch and second account name, and implements
 * Parcelable by hand. writeToParcel writes the five strings in declaration order, and Creator
 * reads them back in that same order.
 */
package com.dalsalor.compat_component.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class BindCardAccountResult(
    val accountNo: String = "",
    val accountName: String = "",
    val accountIcon: String = "",
    val accountBranchName: String = "",
    val classiiAcountName: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order must match the read order in createFromParcel, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNo)
        parcel.writeString(accountName)
        parcel.writeString(accountIcon)
        parcel.writeString(accountBranchName)
        parcel.writeString(classiiAcountName)
    }

    class Creator : Parcelable.Creator<BindCardAccountResult> {
        override fun createFromParcel(parcel: Parcel): BindCardAccountResult {
            return BindCardAccountResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BindCardAccountResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BindCardAccountResult> = Creator()
    }


}
