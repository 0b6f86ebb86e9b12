/*
 * Holds a role and its server, with a selection flag that can be changed later.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class RoleBean(
    var roleId:String="",
    var roleName: String="",
    var serverId: String="",
    var serverName:String="",
    var select: Boolean = false
)
