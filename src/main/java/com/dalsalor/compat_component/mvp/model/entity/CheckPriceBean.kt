/*
 * Carries a price-check result whose fields all have defaults; derived members format the warnings
 * for display.
 */
package com.dalsalor.compat_component.mvp.model.entity

import com.dalsalor.common.utils.StringUtil

data class CheckPriceBean(
    var amountMsg: String = "",
    val reach:Boolean = false,
    val activityDateApply:Boolean = false,
    val activityModelStatus:Boolean = false,
    val warnMsgList:List<String> = listOf(),
    val hasApplay:Boolean = false,
    val applayId:Int = 0,
    val joinTime:String = "",
    val rebatePoint:Double = 0.0,
    val reachWelfareContentMsg: String = "",
    val reachWelfareContentList: List<ReachWelfareBean> =  listOf(),//可领取福利列表     //不为空可领取福利
    val warnType: Int = 0,
    val warnMsg: String = "",    //提示       //不为空显示提示
){
    /**
     * Joins the messages with newlines; an empty list gives an empty string.
     */
    val warnMsgListStr : String
        get() = warnMsgList.joinToString(separator = "\n")

    /**
     * Shows warnMsg only for warnType 1 with text, as judged by StringUtil.isNotEmpty.
     */
    fun showWarnMsg() = warnType == 1 && StringUtil.isNotEmpty(warnMsg)
}
