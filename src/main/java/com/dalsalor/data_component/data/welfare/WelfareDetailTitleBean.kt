/*
 * Wraps one title string, which has no default and must always be given.
 */
package com.dalsalor.data_component.data.welfare

data class WelfareDetailTitleBean(
    val title: String
)
