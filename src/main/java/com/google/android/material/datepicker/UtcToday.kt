package com.google.android.material.datepicker

import java.util.Calendar
import java.util.TimeZone

/**
 * The app's compiler-made helper for UTC dates: [getTodayCalendar] is today, at midnight UTC.
 */
object UtcToday {
    @JvmStatic
    fun getTodayCalendar(): Calendar {
        val today = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val now = Calendar.getInstance()
        today.clear()
        today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        return today
    }
}
