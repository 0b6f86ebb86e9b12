/*
 * Lists the runtime permission groups the app can request. Each entry pairs an Android
 * permission-group name with the icon, title and description shown to the user. Titles embed the
 * app name from string resources, read once when the enum is first loaded, so they do not follow a
 * later locale change. Permission passes permissionGroup to PermissionGroups to get the individual
 * permissions to check and request.
 */
package com.dalsalor.common_component.utils.permission

import android.Manifest
import com.dalsalor.common_component.R
import com.dalsalor.common_component.extension.getStringResource

/**
 * Android权限组
 * 支持运用于Android6.0及以上的运行时权限申请
 * 使用Permission申请运行时权限
 */
enum class BuffPermissionGroup(
    /**
     * 权限组
     */
    val permissionGroup: String,
    /**
     * 权限对应图标
     */
    val resIcon: Int,
    /**
     * 权限标题
     */
    val contentTitle: String,
    /**
     * 权限描述
     */
    val contentDoc: String
) {

    /**
     * 存储权限
     */
    STORAGE(
        permissionGroup = Manifest.permission_group.STORAGE,
        resIcon = R.drawable.ic_permission_storage,
        contentTitle = "允许${getStringResource(R.string.app_name)}获取存储权限",
        contentDoc = "用于评论回复、游戏下载安装、更换头像、图片保存、提现签约人脸识别视频上传"
    ),

    /**
     * 相机权限
     */
    CAMERA(
        permissionGroup = Manifest.permission_group.CAMERA,
        resIcon = R.drawable.ic_permission_camera,
        contentTitle = "允许${getStringResource(R.string.app_name)}获取相机权限",
        contentDoc = "用于头像上传、评论功能、提现签约人脸识别验证"
    ),

    /**
     * 麦克风权限
     */
    MICROPHONE(
        permissionGroup = Manifest.permission_group.MICROPHONE,
        resIcon = R.drawable.ic_permission_microphone,
        contentTitle = "允许${getStringResource(R.string.app_name)}获取麦克风权限",
        contentDoc = "用于发送语音"
    ),

    /**
     * 电话权限
     */
    PHONE(
        permissionGroup = Manifest.permission_group.PHONE,
        resIcon = R.drawable.ic_permission_phone,
        contentTitle = "允许${getStringResource(R.string.app_name)}获取电话权限",
        contentDoc = "用于联系客服功能"
    );

    /**
     * Empty companion. It gives a BuffPermissionGroup.Companion receiver that extension functions
     * can target.
     */
    companion object
}
