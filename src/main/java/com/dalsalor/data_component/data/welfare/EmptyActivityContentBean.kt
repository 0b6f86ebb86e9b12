/*
 * Plain data holder of three text fields and an id, which default to empty strings and zero.
 */
package com.dalsalor.data_component.data.welfare

data class EmptyActivityContentBean(
    val money: String = "",
    val content: String = "",
    val activityContentId : Int = 0,
    val moneyDescription: String = ""
)
