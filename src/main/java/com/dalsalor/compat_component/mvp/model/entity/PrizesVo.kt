/*
 * Holds one prize entry with its id, level, count, type and relation fields and its display text,
 * parcelable so it can be passed in a Bundle.
 */
package com.dalsalor.compat_component.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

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
    /**
     * 展示用的概率
     */
    val showProbability: String = ""
) : Parcelable
