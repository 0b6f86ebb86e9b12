/*
 * Describes each withdrawal record state by its integer status, an internal description, the label
 * shown to users and a text colour.
 */
package com.dalsalor.user_component.enums

import androidx.annotation.ColorRes
import androidx.annotation.Keep
import com.dalsalor.user_component.R

/**
 * 提现结果
 *
 * @param status           提现的状态
 * @param statusDes        提现状态描述
 * @param showStatusDes    展示用的提现状态描述
 * @param textColorRes     文字颜色
 */
@Keep
enum class EarningsRecordStatus(
    val status: Int,
    val statusDes: String,
    val showStatusDes: String,
    @ColorRes val textColorRes: Int,
) {

    EARNINGS_RECORD_STATUS_WAITING(1, "申请中", "申请中", R.color.color_ff5f1c),
    EARNINGS_RECORD_STATUS_SUCCESS(2, "已提现", "已提现", R.color.color_45bc0e),
    EARNINGS_RECORD_STATUS_FAILED(3, "已拒绝", "已拒绝", R.color.color_8a8a8f),
    /**
     * Status 4 is the only entry whose shown label differs from statusDes, and it shares the grey
     * colour with status 3.
     */
    EARNINGS_RECORD_STATUS_CANCEL(4, "提现失败", "已退回", R.color.color_8a8a8f),
    ;

    companion object

}
