/*
 * Carries one selectable probability option through a Parcel: writeToParcel writes the four fields
 * in declaration order, and the nested Creator, exposed as CREATOR, reads them back in that same
 * order.
 */
package com.dalsalor.compat_component.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ProbabilityVo(
    val showProbability: String = "",
    val type: Int = 0,
    val typeName: String = "",
    var selected: Boolean = false,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(showProbability)
        out.writeInt(type)
        out.writeString(typeName)
        // Stores selected as 1 or 0, and createFromParcel treats any nonzero int as true.
        out.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProbabilityVo> {
        /**
         * Reads must follow the write order exactly, and each !! throws if a null string comes
         * back.
         */
        override fun createFromParcel(parcel: Parcel): ProbabilityVo {
            return ProbabilityVo(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProbabilityVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProbabilityVo> = Creator()
    }

}
