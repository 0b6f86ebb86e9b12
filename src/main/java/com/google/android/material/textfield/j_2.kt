package com.google.android.material.textfield

/**
 * The app's compiler-made name for a text field's dropdown end-icon delegate: [u] is what a tap
 * on the end icon runs (it shows or hides the dropdown).
 */
fun interface j_2 {
    fun u()
}
