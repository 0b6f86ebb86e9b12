package com.dalsalor.buff.utils.permission

import android.content.Context
import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.EventProcessFactory
import com.qiyukf.unicorn.api.event.RequestPermissionEventEntry
import com.qiyukf.unicorn.api.event.SDKEvents
import com.qiyukf.unicorn.api.event.UnicornEventBase

class ServiceRequestPermissionEvent : UnicornEventBase<RequestPermissionEventEntry> {
    companion object {
        val sdkEvents: SDKEvents = SDKEvents().apply {
            eventProcessFactory = object : EventProcessFactory {
                override fun eventOf(i: Int): UnicornEventBase<*>? {
                    // Only event type 5 gets this handler; every other type gets null.
                    return if (i == 5) {
                        ServiceRequestPermissionEvent()
                    } else {
                        null
                    }
                }
            }
        }
    }

    /**
     * The entry is reported as processed from the requestPermission callback.
     */
    override fun onEvent(
        entry: RequestPermissionEventEntry,
        context: Context,
        callback: EventCallback<RequestPermissionEventEntry>
    ) {
        PermissionHelper.requestPermission(context, resolvePermission(entry)) {
            callback.onProcessEventSuccess(entry)
        }
    }

    private fun resolvePermission(entry: RequestPermissionEventEntry): BuffPermission {
        // The first matching branch wins, so RECORD_VIDEO goes first and CAMERA second: each
        // one's permissions contain those of the entries after it. Extra permissions in the list
        // still match, and an empty list or no match falls back to STORAGE_IMAGE_VIEW.
        return when {
            entry.permissionList.containsAll(BuffPermission.RECORD_VIDEO.permissions.toList()) ->
                BuffPermission.RECORD_VIDEO
            entry.permissionList.containsAll(BuffPermission.CAMERA.permissions.toList()) ->
                BuffPermission.CAMERA
            entry.permissionList.containsAll(BuffPermission.STORAGE_IMAGE_VIEW.permissions.toList()) ->
                BuffPermission.STORAGE_IMAGE_VIEW
            else -> BuffPermission.STORAGE_IMAGE_VIEW
        }
    }
}
