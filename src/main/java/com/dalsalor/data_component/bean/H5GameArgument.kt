/*
 * Bundles a game's url, id, name, name suffix, icon and a direction integer into one Parcelable
 * value. The companion factories build it from an installed-game record, a platform record or a
 * download task. writeToParcel and Creator.createFromParcel share one fixed field order, and a
 * change to one must be mirrored in the other.
 */
package com.dalsalor.data_component.bean

import android.os.Parcel
import android.os.Parcelable
import com.dalsalor.data_component.data.GameDownloadPlatformBean
import com.dalsalor.data_component.data.UserInstalledGameBean
import com.dalsalor.data_component.entity.DownloadTaskEntity

data class H5GameArgument(
    val url: String?,
    val gameId: Int,
    val gameName: String?,
    val gameNameSuffix: String?,
    val gameIcon: String?,
    val direction: Int = 1
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<H5GameArgument> = Creator()

        @JvmStatic
        fun formInstalledGame(data: UserInstalledGameBean, url: String = data.gameDownUrl): H5GameArgument {
            return H5GameArgument(
                url = url,
                gameId = data.pfgameId,
                gameName = data.realGamename,
                gameNameSuffix = data.suffixGamename,
                gameIcon = data.gameicon,
                data.direction
            )
        }

        @JvmStatic
        fun formPlatformBean(data: GameDownloadPlatformBean, gameIcon: String, direction: Int): H5GameArgument {
            return H5GameArgument(
                url = data.gameDownUrl,
                gameId = data.pfgameId,
                gameName = data.realGamename,
                gameNameSuffix = data.suffixGamename,
                gameIcon = gameIcon,
                direction
            )
        }

        @JvmStatic
        fun fromTask(task: DownloadTaskEntity): H5GameArgument {
            // A null task url becomes an empty string before delegating, so the resulting url is
            // never null here.
            val url = task.url ?: ""
            return fromTask(task, url)
        }

        @JvmStatic
        fun fromTask(task: DownloadTaskEntity, url: String): H5GameArgument {
            return H5GameArgument(
                url = url,
                gameId = task.pfGameId,
                gameName = task.realGamename,
                gameNameSuffix = task.suffixGamename,
                gameIcon = task.icon,
                direction = task.direction
            )
        }
    }

    override fun describeContents(): Int = 0

    /**
     * This write order is the parcel layout: url, gameId, gameName, gameNameSuffix, gameIcon,
     * direction.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(url)
        writeInt(gameId)
        writeString(gameName)
        writeString(gameNameSuffix)
        writeString(gameIcon)
        writeInt(direction)
    }

    class Creator : Parcelable.Creator<H5GameArgument> {
        override fun createFromParcel(parcel: Parcel): H5GameArgument {
            // The reads must match the write order exactly, or every later field would be read
            // from the wrong slot.
            return parcel.run {
                H5GameArgument(
                    url = readString(),
                    gameId = readInt(),
                    gameName = readString(),
                    gameNameSuffix = readString(),
                    gameIcon = readString(),
                    direction = readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<H5GameArgument?> {
            return arrayOfNulls(size)
        }
    }
}
