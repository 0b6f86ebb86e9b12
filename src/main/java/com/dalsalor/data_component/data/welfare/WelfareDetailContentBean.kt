/*
 * Wraps a single content string, which has no default and must be supplied.
 */
package com.dalsalor.data_component.data.welfare

data class WelfareDetailContentBean(
    val content: String
)
