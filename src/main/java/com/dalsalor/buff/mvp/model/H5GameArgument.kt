/*
 * Holds the arguments for launching an H5 game: url, id, name, name suffix and icon. It can be
 * passed between Android components as a Parcelable. It is built directly or from a DownloadTask,
 * written to a Parcel one field at a time, and rebuilt by GameArgumentCreator, which reads the
 * fields back in the same order. equals and hashCode use all five fields, so instances with equal
 * fields act as the same map key.
 */
package com.dalsalor.buff.mvp.model

import android.os.Parcel
import android.os.Parcelable
import com.dalsalor.common.db.entity.DownloadTask

/**
 * h5游戏启动参数
 */
class H5GameArgument(
        val url: String?,
        val gameId: Int,
        val gameName: String?,
        val gameNameSuffix: String?,
        val gameIcon: String?
) : Parcelable {
    companion object {
        /**
         * Copies the task's url, id, name, name suffix and icon as they are, without checking
         * them.
         */
        @JvmStatic
        fun fromTask(task: DownloadTask) = H5GameArgument(
                task.url, task.gameId, task.realGamename, task.suffixGamename, task.icon
        )

        @JvmField
        val CREATOR: Parcelable.Creator<H5GameArgument> = GameArgumentCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the parcel layout. createFromParcel reads the same five values in the
     * same order, and H5GameData writes this output at the start of its own parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeInt(gameId)
        dest.writeString(gameName)
        dest.writeString(gameNameSuffix)
        dest.writeString(gameIcon)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is H5GameArgument) return false

        if (url != other.url) return false
        if (gameId != other.gameId) return false
        if (gameName != other.gameName) return false
        if (gameNameSuffix != other.gameNameSuffix) return false
        if (gameIcon != other.gameIcon) return false

        return true
    }

    override fun hashCode(): Int {
        // A null string adds 0. For example, all strings null with gameId 7 gives 0, then 7, 217,
        // 6727 and 208537.
        var result = url?.hashCode() ?: 0
        result = 31 * result + gameId.hashCode()
        result = 31 * result + (gameName?.hashCode() ?: 0)
        result = 31 * result + (gameNameSuffix?.hashCode() ?: 0)
        result = 31 * result + (gameIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "H5GameArgument(url=$url, gameId=$gameId, gameName=$gameName, gameNameSuffix=$gameNameSuffix, gameIcon=$gameIcon)"
    }

    class GameArgumentCreator : Parcelable.Creator<H5GameArgument> {
        /**
         * Reads must follow the writeToParcel order exactly, because swapping two string reads
         * would silently swap name, suffix or icon.
         */
        override fun createFromParcel(parcel: Parcel) = H5GameArgument(
                parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<H5GameArgument?> = arrayOfNulls(size)

    }
}
