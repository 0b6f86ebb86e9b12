/*
 * Marks which entry opened the signing flow and makes it Parcelable by writing its constant name.
 */
package com.dalsalor.data_component.enums

import android.os.Parcel
import android.os.Parcelable

/**
 *   desc   : 签约类型
 */
enum class SignEnterType(val id: Int,val title: String) : Parcelable {
    /** 签约管理入口 */
    MANAGER_ENTER_TYPE(0, "签约管理入口"),

    /** 提现 */
    WITHDRAW_ENTER_TYPE(1, "提现入口");

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SignEnterType> {
        override fun createFromParcel(parcel: Parcel): SignEnterType {
            // A null string fails at the !!, and a name that no constant has makes valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SignEnterType?> {
            return arrayOfNulls(size)
        }
    }
}
