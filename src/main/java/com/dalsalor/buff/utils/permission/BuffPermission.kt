/*
 * Maps each feature to the runtime permissions it must request and three Chinese texts for the
 * user. The first text is a rationale title, the second is a short "allow … for …" line, and the
 * third, in dinedContent, says where in the phone's app settings to switch the permission to
 * allowed. The three storage entries request the same two permissions and differ only in their
 * wording.
 */
package com.dalsalor.buff.utils.permission

import android.Manifest

enum class BuffPermission(
    val permissions: Array<String>,
    val dialogTitle: String,
    val dialogContent: String,
    val dinedContent: String

) {
    STORAGE_DOWNLOAD (
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
        "为了实现APP下载，需要获取存储权限哦",
        "允许访问存储权限\n用于APP的下载安装",
        "请在'手机应用管理-权限-存储'，将'存储'权限修改为允许"
    ),

    STORAGE_IMAGE (
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
        "为实现图片保存，需要获取存储权限哦",
        "允许访问存储权限\n用于图片保存或分享",
        "请在'手机应用管理-权限-存储'，将'存储'权限修改为允许"
    ),

    STORAGE_IMAGE_VIEW(
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
        "为实现图片上传，需要获取存储权限哦",
        "允许访问存储权限\n用于图片上传",
        "请在'手机应用管理-权限-存储'，将'存储'权限修改为允许"
    ),

    /**
     * This array contains every permission in CAMERA's, and CAMERA's in turn contains both storage
     * permissions.
     */
    RECORD_VIDEO (
        arrayOf(Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ),
        "为了实现上传视频，需要获取相机、录音和存储权限哦",
        "允许获取相机、录音和存储权限\n用于上传视频",
        "请在'手机应用管理-权限'，将'相机'、'录音'和'存储'权限修改为允许\n"
    ),

    CAMERA (
        arrayOf( Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ),
        "为了实现上传照片，需要获取相机和存储权限哦",
        "允许获取相机和存储权限\n用于上传图片",
        "请在'手机应用管理-权限'，将'相机'和'存储'权限修改为允许"
    ),

    /**
     * The only entry that requests no storage permission.
     */
    CALL_PHONE(
        arrayOf(Manifest.permission.CALL_PHONE),
        "为了实现拨打电话，需要获取电话权限哦",
        "允许访问电话权限\n用于呼叫电话",
        "请在'手机应用管理-权限-电话'，将'电话'权限修改为允许"
    )

}
