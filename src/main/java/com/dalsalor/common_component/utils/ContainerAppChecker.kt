/*
 * Decides whether a package counts as available. A container check on the process's own cgroup
 * file decides first, and the package manager's launch-intent lookup is used only when that check
 * finds no match.
 */
package com.dalsalor.common_component.utils

import android.content.Context
import android.content.pm.PackageManager
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

object ContainerAppChecker {
    /**
     * 获取容器或者应用是否安装
     */
    @JvmStatic
    fun isContainerOrAppInstalled(context: Context, packageName: String): Boolean {
        var isInstalledWC = false
        try {
            val file = File("/proc/self/cgroup")
            val bufferedReader = BufferedReader(FileReader(file))
            var s: String? = null
            while (bufferedReader.readLine().also { s = it } != null) {
                if (s != null) {

                    val strings =
                        s!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    // A line such as 0::/x/isulad splits into three fields, and a third field
                    // ending in /isulad counts as the container case.
                    if (strings.size > 2 && strings[2].endsWith("/isulad")) {
                        isInstalledWC = true
                        break
                    }
                }
            }
            bufferedReader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // On a container match the package name is never looked up, so any name yields true.
        if (isInstalledWC) {
            return true
        }
        return try {
            val packageManager: PackageManager = context.getPackageManager()
            packageManager.getLaunchIntentForPackage(packageName) != null
        } catch (e: Throwable) {
            false
        }
    }
    /**
     * 微信是否安装
     */
    @JvmStatic
    fun isWeChatInstalled(context: Context): Boolean {
        return isContainerOrAppInstalled(context, "com.tencent.mm")
    }
}
