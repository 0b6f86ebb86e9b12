package com.dalsalor.data_component.helper

import java.util.Date

/**
 * Stores a Date as its epoch milliseconds and reads it back; null stays null both ways.
 */
class DateConverter {
    fun dateToTimestamp(date: Date?): Long? = date?.time

    fun formTimestamp(value: Long?): Date? = value?.let { Date(it) }
}
