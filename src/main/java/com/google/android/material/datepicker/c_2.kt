package com.google.android.material.datepicker

import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat

/**
 * The app's compiler-made name for a date field's text watcher: the field's layout [a], the date
 * format [b] its text is read with, and [a] (the function) called once an invalid date is shown.
 */
abstract class c_2(@JvmField val a: TextInputLayout, @JvmField val b: DateFormat) {
    abstract fun a()
}
