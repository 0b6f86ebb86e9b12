package com.dalsalor.compat_component.mvp.model.entity

/**
 * All fields default to 0 or an empty string, so an instance can be built with no arguments;
 * amounts and limits are kept as strings.
 */
data class MyCardInfoResult(
    val status: Int = 0, // 卡状态
    val bindCardNo: String = "", // 银行卡
    val bindCardName: String = "", // 银行名
    val bindCardIcon: String = "", // 银行icon
    val oneLimitAmount: String = "", // 单笔额度
    val dailyLimitAmount: String = "", // 单日额度
    val accountNo: String = "", // 卡号
    val accountName: String = "", // 卡名
    val accountIcon: String = "", // 卡图标
    val accountBranchName: String = "", // 卡支行
    val dailyLimit: String = "", // 单日额度
    val yearlyLimit: String = "" // 年度额度
    ,val cardStarColor: String = "" // 卡开始颜色
    ,val cardEndColor: String = "" // 卡结束颜色
)
