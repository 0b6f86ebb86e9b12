/*
 * Wraps a UserInstalledGameBean with welfare and gift expanded flags, both defaulting to false.
 */
package com.dalsalor.data_component.bean

import com.dalsalor.data_component.data.UserInstalledGameBean

data class UserInstalledBeanOwner(
    val bean: UserInstalledGameBean,
    val welfareExpanded: Boolean = false,
    val giftExpanded: Boolean = false
)
