/*
 * Pairs a shown probability with a type; only selected is var, so it can change in place.
 */
package com.dalsalor.buff.mvp.model.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProbabilityVo (
    val showProbability: String = "",
    val type: Int = 0,
    val typeName: String = "",
    var selected: Boolean = false
) : Parcelable
