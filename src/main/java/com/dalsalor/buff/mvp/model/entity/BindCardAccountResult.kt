/*
 * Parcelable account record; all five string fields default to empty, so it builds with no
 * arguments.
 */
package com.dalsalor.buff.mvp.model.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BindCardAccountResult(val accountNo: String = "", val accountName: String = "", val accountIcon: String = "", val accountBranchName: String = "", val classiiAcountName: String = "") : Parcelable
