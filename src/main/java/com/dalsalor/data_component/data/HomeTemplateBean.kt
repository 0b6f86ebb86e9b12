/*
 * Holds one home template entry and flattens it into an Android Parcel so it can be passed between
 * components; writeToParcel and CREATOR must agree field by field.
 */
package com.dalsalor.data_component.data

import android.os.Parcel
import android.os.Parcelable

data class HomeTemplateBean(
    val icon: String = "",
    val id: Int = 0,
    val jumpurl: String = "",
    val linkType: Int = 0,
    val name: String = "",
    val tagId: String = "",
    val type: Int = 0
) : Parcelable {

    /**
     * Writes the seven fields in constructor order, and createFromParcel reads them back in that
     * exact order, so any added or reordered field must change both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeInt(id)
        parcel.writeString(jumpurl)
        parcel.writeInt(linkType)
        parcel.writeString(name)
        parcel.writeString(tagId)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeTemplateBean> {
        /**
         * Each readString result is forced non-null with !!, so a parcel holding null in a string
         * slot throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): HomeTemplateBean {
            return HomeTemplateBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HomeTemplateBean?> {
            return arrayOfNulls(size)
        }
    }
}
