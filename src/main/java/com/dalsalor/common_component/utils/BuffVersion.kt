package com.dalsalor.common_component.utils

import android.content.pm.PackageInfo
import android.os.Build
import com.dalsalor.common.utils.AppParamsUtils

/** The app's own version, as the requests and the H5 pages report it. */
object BuffVersion {

    private val packageInfo: PackageInfo? by lazy {
        val app = AppParamsUtils.getApplication()
        try {
            app.packageManager.getPackageInfo(app.packageName, 0)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    val versionName: String get() = packageInfo?.versionName ?: ""

    @JvmStatic
    val versionCode: Int
        get() = packageInfo?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) it.longVersionCode.toInt() else @Suppress("DEPRECATION") it.versionCode
        } ?: 0

    /** The version code as the request parameters carry it. */
    @JvmStatic
    val sVersionCode: Int get() = versionCode
}
