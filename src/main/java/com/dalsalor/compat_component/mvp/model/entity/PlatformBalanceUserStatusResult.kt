/*
 * Holds a user's balance-account status code, its description and the bound bank card details.
 * Every field defaults to zero or empty.
 */
package com.dalsalor.compat_component.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlatformBalanceUserStatusResult(
    /**
     * 用户账户状态
     */
    val status: Int = 0,
    /**
     * 状态描述
     */
    val remark: String = "",
    /**
     * 用户绑定银行卡号
     */
    val bindCardNo: String = "",
    /**
     * 用户绑定银行名称
     */
    val bankName: String = "",
    /**
     * 真实姓名
     */
    val trueName: String = "",
    /**
     * 预留手机号
     */
    val mobileNo: String = "",
    /**
     * 银行卡图标
     */
    val bindCardIcon: String = ""
) : Parcelable
