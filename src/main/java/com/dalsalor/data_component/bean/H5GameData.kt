/*
 * Wraps an H5GameArgument with a container class, an optional account and a launch flag so they
 * cross a Parcel together. The argument's fields are written inline first, so reading hands the
 * same parcel to H5GameArgument.CREATOR before reading the rest.
 */
package com.dalsalor.data_component.bean

import android.os.Parcel
import android.os.Parcelable

data class H5GameData(
    val gameArgument: H5GameArgument,
    val container: Class<*>,
    var gameAccount: String? = null,
    var isGameLaunch: Boolean = false
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<H5GameData> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        // The argument is written inline with no length or marker, so the reader must consume it
        // first.
        gameArgument.writeToParcel(out, flags)
        writeSerializable(container)
        writeString(gameAccount)
        writeInt(if (isGameLaunch) 1 else 0)
    }

    class Creator : Parcelable.Creator<H5GameData> {
        override fun createFromParcel(parcel: Parcel): H5GameData {

            val gameArgument = H5GameArgument.CREATOR.createFromParcel(parcel)

            // Class is Serializable, which lets container be stored with writeSerializable and
            // cast back here.
            val container = parcel.readSerializable() as Class<*>
            val gameAccount = parcel.readString()
            // Written as 1 or 0, and any non-zero value reads back as true.
            val isGameLaunch = parcel.readInt() != 0

            return H5GameData(gameArgument, container, gameAccount, isGameLaunch)

        }

        override fun newArray(size: Int): Array<H5GameData?> {
            return arrayOfNulls(size)
        }
    }
}
