/*
 * Handles the SDK's permission-request event. The companion builds an SDKEvents whose factory
 * gives a handler only for event type 5. onEvent turns the Android permissions that were asked for
 * into the app's permission groups, requests them, and reports success back to the SDK once they
 * are granted.
 */
package com.dalsalor.compat_component.utils.permission

import android.content.Context

import com.dalsalor.common_component.utils.permission.BuffPermissionGroup
import com.dalsalor.common_component.utils.permission.Permission
import com.dalsalor.common_component.utils.permission.PermissionGroupMap
import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.EventProcessFactory
import com.qiyukf.unicorn.api.event.SDKEvents
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry

/**
 * 服务权限申请
 */
class ServiceRequestPermissionEvent : UnicornEventBase<RequestPermissionEventEntry> {

    companion object {
        @JvmField
        val sdkEvents: SDKEvents = run {
            val sdkEvents = SDKEvents()
            sdkEvents.eventProcessFactory = object : EventProcessFactory {
                override fun eventOf(type: Int): UnicornEventBase<*>? = when (type) {
                    // 权限申请事件
                    5 -> ServiceRequestPermissionEvent()
                    else -> null
                }
            }
            return@run sdkEvents
        }
    }


    override fun onEvent(
        event: RequestPermissionEventEntry,
        context: Context,
        callback: EventCallback<RequestPermissionEventEntry>
    ) {
        // Permissions with no group, or whose group matches no BuffPermissionGroup, are dropped.
        // The LinkedHashSet asks once for a group that several permissions share, and keeps
        // first-seen order.
        event.permissionList.mapNotNullTo(LinkedHashSet()) { permission ->
            val group = PermissionGroupMap.map[permission] ?: return@mapNotNullTo null
            BuffPermissionGroup.values().find {
                it.permissionGroup == group
            }
        }.let {
            // An empty list, or one holding only unmapped permissions, falls back to requesting
            // STORAGE. No cancel handler is passed, so only success is reported.
            val ps = it.toTypedArray().ifEmpty { arrayOf(BuffPermissionGroup.STORAGE) }
            Permission.requestPermissions(context, ps, onGranted = {
                callback.onProcessEventSuccess(event)
            }, onCancel = null)
        }
    }

}
