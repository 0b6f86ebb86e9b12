/*
 * Clears the shared pending package name once the install-fail guide dialog is shown, so the
 * resume check in InstallFailPopupManager no longer offers the guide.
 */
package com.dalsalor.common_component.manager

import android.content.DialogInterface

/**
 * 在安装失败监测中复用
 */
class InstallFailDialogShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {

        val packageName = InstallFailPopupManager.pendingPackageName

        if (InstallFailPopupManager.pendingPackageName == packageName) {
            InstallFailPopupManager.pendingPackageName = ""
        }
    }
}
