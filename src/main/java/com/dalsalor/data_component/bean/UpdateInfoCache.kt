/*
 * Records an update's version and download URL together with the downloaded apk's path and length,
 * so a cached download can be matched to fresh update info.
 */
package com.dalsalor.data_component.bean

import com.dalsalor.data_component.data.UpdateBean

/**
 * 更新信息缓存，记录apk文件的路径与长度。
 */
data class UpdateInfoCache(
    val versionCode: String,
    val versionName: String,
    val url: String,
    val apkPath: String = "",
    val apkLength: Long = 0L,
) {
    /**
     * 判断与给定的更新信息是否具有相同的版本和下载地址
     */
    fun isSameVersion(origin: UpdateBean): Boolean {
        // Only the version code, version name and URL are compared; apkPath and apkLength are
        // ignored.
        return origin.versionCode == this.versionCode
                && origin.versionName == this.versionName
                && origin.url == this.url
    }

    companion object {
        fun newCache(origin: UpdateBean): UpdateInfoCache {
            // The apk path and length stay at their defaults until a file is recorded.
            return UpdateInfoCache(
                versionCode = origin.versionCode,
                versionName = origin.versionName,
                url = origin.url
            )
        }
    }
}
