/*
 * Lets the picture selector library ask for permissions through PermissionHelper. Each selector
 * type is mapped to a BuffPermission, and the helper is given a callback that calls
 * onGranted.call().
 */
package com.dalsalor.buff.utils.permission

import android.content.Context
import com.luck.picture.lib.config.OnInterceptPermissionListener
import com.luck.picture.lib.config.OnPermissionGranted
import com.luck.picture.lib.config.PermissionType

class PictureSelectorPermissionHandler : OnInterceptPermissionListener {
    /**
     * Any type other than storage, camera or video falls back to STORAGE_IMAGE_VIEW.
     */
    private fun toBuffPermission(type: PermissionType): BuffPermission = when (type) {
        PermissionType.STORAGE -> BuffPermission.STORAGE_IMAGE_VIEW
        PermissionType.CAMERA -> BuffPermission.CAMERA
        PermissionType.VIDEO -> BuffPermission.RECORD_VIDEO
        else -> BuffPermission.STORAGE_IMAGE_VIEW
    }

    override fun intercept(context: Context, permissionType: PermissionType, onGranted: OnPermissionGranted) {
        PermissionHelper.requestPermission(context, toBuffPermission(permissionType)) { onGranted.call() }
    }
}
