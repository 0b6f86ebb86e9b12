package com.dalsalor.compat_component.mvp.ui.activity

private val ID_NUMBER_WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
private const val ID_NUMBER_CHECK_CODES = "10X98765432"

/**
 * True for an 18-character resident identity number: 17 digits and a check character (a digit
 * or X) that matches the weighted sum of the digits.
 */
fun String.isValidIdentityNumber(): Boolean {
    if (length != 18 || !substring(0, 17).all { it in '0'..'9' }) return false
    val sum = (0 until 17).sumOf { (this[it] - '0') * ID_NUMBER_WEIGHTS[it] }
    return ID_NUMBER_CHECK_CODES[sum % 11] == this[17].uppercaseChar()
}
