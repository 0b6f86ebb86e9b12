package com.dalsalor.common_component.utils.permission

import android.Manifest

/**
 * The runtime permissions of each permission group the app asks for (BuffPermissionGroup).
 */
object PermissionGroups {
    val groups: Map<String, List<String>> = mapOf(
        Manifest.permission_group.STORAGE to listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ),
        Manifest.permission_group.CAMERA to listOf(Manifest.permission.CAMERA),
        Manifest.permission_group.MICROPHONE to listOf(Manifest.permission.RECORD_AUDIO),
        Manifest.permission_group.PHONE to listOf(
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE
        )
    )

    /** The permissions of a group (none for a group the app does not ask for). */
    fun permissionsFor(group: String): List<String> = groups[group].orEmpty()
}

/**
 * The group of each permission of PermissionGroups.
 */
object PermissionGroupMap {
    val map: Map<String, String> = PermissionGroups.groups.flatMap { (group, permissions) ->
        permissions.map { it to group }
    }.toMap()
}
