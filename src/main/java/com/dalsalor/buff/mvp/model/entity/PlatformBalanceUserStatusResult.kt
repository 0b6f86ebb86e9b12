/*
 * Holds a user's balance status and bound-card details; every field defaults to zero or an empty
 * string when absent.
 */
package com.dalsalor.buff.mvp.model.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlatformBalanceUserStatusResult(
    val status: Int = 0,
    val remark: String = "",
    val bindCardNo: String = "",
    val bankName: String = "",
    val trueName: String = "",
    val mobileNo: String = "",
    val bindCardIcon: String = ""
) : Parcelable
