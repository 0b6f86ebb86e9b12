/*
 * Checks and requests runtime permissions by BuffPermissionGroup. A request first drops the groups
 * that are already fully granted and calls onGranted at once if none remain. If there is no
 * activity, or a group was requested before and the system no longer offers its rationale, it
 * shows a settings guide dialog. Otherwise it shows a list dialog whose confirm button requests
 * every permission of the missing groups through RxPermissions. A per-group preferences flag,
 * written after each request result, separates a first request from a permanent denial. The other
 * public methods wrap requestPermissions for the phone and storage groups.
 */
package com.dalsalor.common_component.utils.permission

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.dalsalor.common.utils.PermissionUtils
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.common_component.dialog.permission.PermissionListDialog
import com.dalsalor.common_component.dialog.permission.PermissionSettingDialog
import com.dalsalor.common_component.utils.ActivityTracker
import com.growingio.android.sdk.autoburry.VdsAgent
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import com.tbruyelle.rxpermissions2.RxPermissions

object Permission {

    /**
     * 检查是否拥有指定权限
     */
    @JvmStatic
    fun hasPermissions(context: Context, group: BuffPermissionGroup): Boolean {
        // A group counts as granted only if every permission listed for it is granted. An empty
        // list makes the result true.
        return PermissionGroups.permissionsFor(group.permissionGroup).all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 申请权限
     */
    fun requestPermissions(
        context: Context,
        permission: Array<BuffPermissionGroup>,
        onGranted: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        // A group needs requesting if any one of its permissions is missing. distinct() drops
        // groups that were passed in twice.
        val unauthorized = permission.filter { group ->
            PermissionGroups.permissionsFor(group.permissionGroup).any { p ->
                ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED
            }
        }.distinct()

        // 全部拥有权限无需申请
        if (unauthorized.isEmpty()) {
            // Called synchronously, before any dialog is shown.
            onGranted?.invoke()
            return
        }

        // Falls back to the tracked top activity when context is not an Activity. If neither is
        // available, only the settings guide is shown and no callback runs.
        val activity = context as? Activity ?: ActivityTracker.getTopActivity() ?: run {
            showSettingGuideDialog(context)
            return
        }

        // 已拒绝过且不再询问，直接引导到系统设置
        val anyGroupDenied = unauthorized.any { group ->
            val requested = PreferencesUtils.getBoolean(activity, "key_requested_${group.permissionGroup}", false)
            // A group that was never requested cannot count as permanently denied, because
            // rationale is also false before the first request.
            if (!requested) return@any false
            // Once a group has been requested, the lack of a rationale for all of its permissions
            // is read as "don't ask again". For example, if STORAGE is flagged true and no
            // rationale is offered for any of its permissions, the user is sent to settings.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !PermissionGroups.permissionsFor(group.permissionGroup).any { p ->
                    activity.shouldShowRequestPermissionRationale(p)
                }
        }
        if (anyGroupDenied) {
            // On this path neither onGranted nor onCancel is called.
            showSettingGuideDialog(activity)
            return
        }

        val builder = PermissionListDialog.Builder(activity).apply {
            title = "权限申请"
            items = unauthorized
            confirmText = "去授权"
            confirmListener = {
                val requestPermissions = buildList {
                    unauthorized.forEach { group ->
                        addAll(PermissionGroups.permissionsFor(group.permissionGroup))
                    }
                }

                val requester = RxPermissions(activity as FragmentActivity)
                Observable.just(RxPermissions.TRIGGER)
                    .compose(requester.ensure<Any>(*requestPermissions.toTypedArray()))
                    .subscribe(
                        { granted ->
                            // 无论同意或拒绝，都标记为已请求过，区分"首次"与"永久拒绝"
                            unauthorized.forEach { group ->
                                PreferencesUtils.putBoolean(activity, "key_requested_${group.permissionGroup}", true)
                            }
                            // ensure emits true only when every requested permission is granted. A
                            // partial grant, such as one of two storage permissions, lands in the
                            // else branch.
                            if (granted) {
                                onGranted?.invoke()
                            } else {
                                val settingDialog = PermissionSettingDialog.Builder(activity).apply {
                                    confirmText = "我知道了"
                                    positiveClickListener = {
                                        PermissionUtils.goSettingPermission(activity)
                                    }
                                }
                                val dialog: Dialog = PermissionSettingDialog(context = settingDialog.context, builder = settingDialog)
                                dialog.show()
                                VdsAgent.showDialog(dialog)
                                // onCancel runs right after the settings dialog is shown, without
                                // waiting for the user to respond to it.
                                onCancel?.invoke()
                            }
                        },
                        {
                            // A failed request is printed and reported as a cancel, and no flag is
                            // written.
                            it.printStackTrace()
                            onCancel?.invoke()
                        }
                    )
            }
            setCancel {
                // Cancelling the list dialog requests nothing and writes no flag.
                onCancel?.invoke()
            }
        }
        val dialog: Dialog = PermissionListDialog(activity, builder)
        dialog.show()
        VdsAgent.showDialog(dialog)
    }

    /**
     * 申请电话权限
     */
    @JvmStatic
    fun requestPhonePermission(context: Context, onGranted: (() -> Unit)?) {
        // Below M permissions are granted at install, so onGranted is called directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // No onCancel is passed, so a refusal is not reported to the caller.
            requestPermissions(
                context = context,
                permission = arrayOf(BuffPermissionGroup.PHONE),
                onGranted = onGranted,
                onCancel = null
            )
        } else {
            onGranted?.invoke()
        }
    }

    /**
     * 申请读写权限
     */
    @JvmStatic
    fun requestStoragePermission(context: Context, onGranted: (() -> Unit)?) {
        // Same flow as the method below, without a cancel callback.
        requestStoragePermissionWithCancel(context, onGranted, null)
    }

    @JvmStatic
    fun requestStoragePermissionWithCancel(context: Context, onGranted: (() -> Unit)?, onCancel: (() -> Unit)?) {
        requestPermissions(
            context = context,
            permission = arrayOf(BuffPermissionGroup.STORAGE),
            onGranted = onGranted,
            onCancel = onCancel
        )
    }

    /**
     * Used when no activity is available or a group is permanently denied. Its confirm button
     * calls PermissionUtils.goSettingPermission with the same context.
     */
    private fun showSettingGuideDialog(context: Context) {
        val settingDialog = PermissionSettingDialog.Builder(context).apply {
            confirmText = "我知道了"
            positiveClickListener = {
                PermissionUtils.goSettingPermission(context)
            }
        }
        val dialog: Dialog = PermissionSettingDialog(context = settingDialog.context, builder = settingDialog)
        dialog.show()
        VdsAgent.showDialog(dialog)
    }
}
