/*
 * Holds the user's bound card and bank account details as one record. Every field has a default of
 * zero or an empty string, so an instance can be built with no arguments.
 */
package com.dalsalor.buff.mvp.model.entity

/**
 * The limits and the colours are kept as raw strings, so callers must parse them before doing
 * arithmetic or drawing.
 */
data class MyCardInfoResult(
        // 状态值
        val status: Int = 0,
        // 绑定卡号
        val bindCardNo: String = "",
        // 绑定卡名称
        val bindCardName: String = "",
        // 绑定卡图标
        val bindCardIcon: String = "",
        // 绑定卡单笔限额
        val oneLimitAmount: String = "",
        // 绑定卡日限额
        val dailyLimitAmount: String = "",
        // 银行卡号
        val accountNo: String = "",
        // 银行名称
        val accountName: String = "",
        // 银行图标
        val accountIcon: String = "",
        // 开户支行
        val accountBranchName: String = "",
        // 卡日限额
        val dailyLimit: String = "",
        // 卡年限额
        val yearlyLimit: String = "",
        // 卡开始背景色
        val cardStarColor: String = "",
        // 卡结尾背景色
        val cardEndColor: String = ""
)
