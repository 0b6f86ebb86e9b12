/*
 * Resolves color, drawable and string resource ids against the application context from
 * AppParamsUtils, so callers need no Context. Each lookup exists as an Int extension and as a
 * plain function; the @JvmName renames stop the pair from compiling to the same static JVM
 * signature.
 */
package com.dalsalor.common_component.extension

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.dalsalor.common.utils.AppParamsUtils

/**
 * 获取颜色资源
 */
fun @receiver:ColorRes Int.getColorResource(): Int =
    ContextCompat.getColor(AppParamsUtils.getApplication(), this)

/**
 * 获取Drawable资源
 */
fun @receiver:DrawableRes Int.getDrawableResource(): Drawable? =
    ContextCompat.getDrawable(AppParamsUtils.getApplication(), this)

/**
 * 获取字符串资源
 */
fun @receiver:StringRes Int.getStringResource(): String =
    AppParamsUtils.getApplication().resources.getString(this)

/** The same three lookups, for callers that pass the resource id as the argument. */
@JvmName("colorResourceOf")
fun getColorResource(@ColorRes id: Int): Int = id.getColorResource()

@JvmName("drawableResourceOf")
fun getDrawableResource(@DrawableRes id: Int): Drawable? = id.getDrawableResource()

@JvmName("stringResourceOf")
fun getStringResource(@StringRes id: Int): String = id.getStringResource()

/**
 * Null, empty or non-numeric text gives 0; nothing is trimmed, so " 5" also gives 0.
 */
fun String?.orDefaultInt(): Int = this?.toIntOrNull() ?: 0
