/*
 * Describes an occupation option that a bottom selection list displays by its name, not its code.
 */
package com.dalsalor.compat_component.mvp.model.entity

import com.dalsalor.buff.mvp.model.entity.BottomSelectItem

data class JobTypeResult(
    val occupationCode: String = "",
    val occupationName: String = ""
) : BottomSelectItem {
    override fun getDisplay(): String = occupationName
}
