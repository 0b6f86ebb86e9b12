/*
 * A mutable holder for an id plus nullable account, server and role name strings.
 */
package com.dalsalor.data_component.entity

data class CommitRebateEntity(
    var id: Int = 0,
    var account: String? = null,
    var server: String? = null,
    var roleName: String? = null
)
