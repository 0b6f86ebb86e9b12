package com.google.android.material.datepicker

import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat

/**
 * The app's compiler-made name for a date field's text watcher: the field's layout
 * [textInputLayout], the date format [dateFormat] its text is read with, and [onInvalidDate]
 * called once an invalid date is shown.
 */
abstract class DateTextWatcher(@JvmField val textInputLayout: TextInputLayout, @JvmField val dateFormat: DateFormat) {
    abstract fun onInvalidDate()
}
