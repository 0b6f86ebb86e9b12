/*
 * Wraps an existing APK file in a view intent and starts it, so the system installer opens the
 * package; a missing file shows a toast and returns false.
 */
package com.dalsalor.common_component.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/** Hands a downloaded APK to the system installer; false when the file is not there. */
object ApkInstallUtils {

    @JvmStatic
    fun install(activity: Context, apkPath: String): Boolean {
        val file = File(apkPath)
        if (!file.exists()) {
            ToastUtils.showToast(activity, "安装包不存在")
            return false
        }
        // From Android N on, a file Uri handed to another app is refused, so the file goes out as
        // a content Uri whose authority must match packageName plus .fileProvider.
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", file)
        } else {
            Uri.fromFile(file)
        }
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            // NEW_TASK lets a non-activity context start the installer, and the read grant lets it
            // open the content Uri.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(intent)
        return true
    }
}
