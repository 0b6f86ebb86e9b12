/*
 * Packs a welfare id, game name, game id and apply-result id into a Parcel, and the nested Creator
 * rebuilds them by reading the fields in the same order that writeToParcel writes them.
 */
package com.dalsalor.data_component.data.welfare

import android.os.Parcel
import android.os.Parcelable

data class WelfareDetailParams(
    val welfareId: Int = 0,
    val gameName: String = "",
    val gameId: Int = 0,
    val applyResultId: Int = 0
): Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WelfareDetailParams> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(welfareId)
        out.writeString(gameName)
        out.writeInt(gameId)
        out.writeInt(applyResultId)
    }

    class Creator : Parcelable.Creator<WelfareDetailParams> {
        /**
         * A null string read back from the Parcel becomes an empty game name.
         */
        override fun createFromParcel(parcel: Parcel) =
            WelfareDetailParams(
                welfareId = parcel.readInt(),
                gameName = parcel.readString() ?: "",
                gameId = parcel.readInt(),
                applyResultId = parcel.readInt()
            )

        override fun newArray(size: Int) = arrayOfNulls<WelfareDetailParams>(size)
    }
}
