/*
 * Holds a footer name, defaulting to an empty string.
 */
package com.dalsalor.data_component.data.welfare

data class WelfareDetailFooterBean(
    val name:String = ""
)
