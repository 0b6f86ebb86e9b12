package com.dalsalor.compat_component.app

import android.text.TextUtils
import com.dalsalor.common.utils.FileUtils
import com.dalsalor.common.utils.LogUtils

/**
 * Deletes an installed game's package file, off the main thread.
 */
class DeleteInstalledTask(private val path: String?) : Runnable {
    override fun run() {
        if (!TextUtils.isEmpty(path)) {
            FileUtils.deleteFile(path)
            LogUtils.e("xxx", "删除文件")
        }
        LogUtils.e("xxx", "delete=====")
    }
}
