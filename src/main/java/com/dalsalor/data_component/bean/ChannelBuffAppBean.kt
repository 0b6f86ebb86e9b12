/*
 * Holds five string fields, each defaulting to an empty string.
 */
package com.dalsalor.data_component.bean

data class ChannelBuffAppBean(
    val familyCode: String = "",
    val userid: String = "",
    val buffspread: String = "",
    val classifygameid: String = "",
    val sharecode: String = ""
)
