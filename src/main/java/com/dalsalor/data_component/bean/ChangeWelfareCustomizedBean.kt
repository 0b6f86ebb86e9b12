/*
 * Wraps a list of CustomizedBean entries. The list defaults to empty rather than null.
 */
package com.dalsalor.data_component.bean

data class ChangeWelfareCustomizedBean(
    val changeTitles: List<CustomizedBean> = listOf()
)
