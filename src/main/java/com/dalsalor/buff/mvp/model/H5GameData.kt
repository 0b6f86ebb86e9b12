/*
 * Bundles an H5 game's launch argument with the container class to host it, plus a game account
 * and launch flag that can change later. It travels as a Parcelable, with the argument written
 * first and the other three fields after it. As a data class, its equality also covers the two
 * changeable fields.
 */
package com.dalsalor.buff.mvp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * H5游戏数据
 */
data class H5GameData(
        /**
         * 游戏启动参数
         */
        val gameArgument: H5GameArgument,
        /**
         * 游戏容器
         */
        val container: Class<*>,
        /**
         * 游戏账号
         */
        var gameAccount: String? = null,
        /**
         * 是否游戏启动
         */
        var isGameLaunch: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The argument is written inline with no length or marker, so createFromParcel must read
        // it first, through H5GameArgument.CREATOR, before reading the container.
        gameArgument.writeToParcel(dest, 0)
        dest.writeSerializable(container)
        dest.writeString(gameAccount)
        // The boolean is stored as 1 or 0, and any value other than 0 reads back as true.
        dest.writeInt(if (isGameLaunch) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<H5GameData> = GameDataCreator()
    }

    class GameDataCreator : Parcelable.Creator<H5GameData> {
        override fun createFromParcel(parcel: Parcel) = H5GameData(
                H5GameArgument.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as Class<*>,
                parcel.readString(),
                parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<H5GameData?> = arrayOfNulls(size)

    }
}
