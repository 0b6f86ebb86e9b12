/*
 * Describes a classification tag that Android components can pass as a Parcelable, and it carries
 * a local selection flag alongside its name, id and weight.
 */
package com.dalsalor.data_component.data

import android.os.Parcel
import android.os.Parcelable

data class ClassifyTagsBean(
    val tagName:String = "",
    val tagid:Int = 0,
    val weight:Int = 0,
    var localIsSelect: Boolean = false

):Parcelable{
    /**
     * Fields are read in the same order writeToParcel writes them, and tagName is forced non-null,
     * so a null string in the parcel throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tagName)
        parcel.writeInt(tagid)
        parcel.writeInt(weight)
        parcel.writeInt(if (localIsSelect) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ClassifyTagsBean> {
        override fun createFromParcel(parcel: Parcel): ClassifyTagsBean {
            return ClassifyTagsBean(parcel)
        }

        override fun newArray(size: Int): Array<ClassifyTagsBean?> {
            return arrayOfNulls(size)
        }
    }
}
