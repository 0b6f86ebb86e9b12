/*
 * Parcelable record of a URL, verify ID and commit time, defaulting to empty or zero.
 */
package com.dalsalor.data_component.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddWithdrawAccountBean(
    val url: String = "",
    val verifyId: String = "",
    val commitTime: Int = 0
): Parcelable
