/*
 * Holds three fixed date patterns with the China locale, each as a single instance that all
 * callers reuse.
 */
package com.dalsalor.common_component.utils

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormats {
    @JvmField
    val fullDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    @JvmField
    val minuteDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    @JvmField
    val dotDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
}
