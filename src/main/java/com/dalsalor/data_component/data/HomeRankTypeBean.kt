/*
 * Holds a rank-type id and name, made Parcelable by hand.
 */
package com.dalsalor.data_component.data

import android.os.Parcel
import android.os.Parcelable

data class HomeRankTypeBean(
        /**
         * 排行类型id
         */
        val typeId: Int = 0,
        /**
         * 排行类型名称
         */
        val typeName: String = ""
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the int first, then the string. Creator must read them back in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(typeId)
        out.writeString(typeName)
    }

    class Creator : Parcelable.Creator<HomeRankTypeBean> {
        override fun createFromParcel(parcel: Parcel): HomeRankTypeBean {
            // Reads typeId before typeName to match writeToParcel; swapping them would misread the
            // parcel.
            return HomeRankTypeBean(
                    typeId = parcel.readInt(),
                    typeName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HomeRankTypeBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeRankTypeBean> = Creator()
    }
}
