/*
 * Describes one prize with icon, level, count, type and displayed probability; Parcelize generates
 * its Parcelable code for passing between Android components.
 */
package com.dalsalor.buff.mvp.model.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PrizesVo(
    val icon: String = "",
    val id: Int = 0,
    val level: Int = 0,
    val name: String = "",
    val num: Int = 0,
    val relationId: Int = 0,
    val relationType: Int = 0,
    val type: Int = 0,
    val typeName: String = "",
    val showProbability: String = ""
) : Parcelable
