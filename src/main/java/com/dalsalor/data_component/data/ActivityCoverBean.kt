/*
 * Holds one home image URL, which defaults to an empty string.
 */
package com.dalsalor.data_component.data

data class ActivityCoverBean(
    val homeImageUrl: String = ""
)
