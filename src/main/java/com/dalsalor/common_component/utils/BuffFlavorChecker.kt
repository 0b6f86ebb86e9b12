package com.dalsalor.common_component.utils

/**
 * Which build flavor this is. The app is built as the main "buff" flavor, which belongs to the
 * Buff family; the bt, saving and yyb flavors are other builds of the same code.
 */
object BuffFlavorChecker {

    const val FLAVOR = "buff"

    /** The main flavor. */
    @JvmStatic
    fun isBuffFlavor(): Boolean = FLAVOR == "buff"

    /** The main flavor (the main build's own agreements, payment options and rebate tips). */
    @JvmStatic
    fun isMainFlavor(): Boolean = isBuffFlavor()

    @JvmStatic
    fun isPrimaryFlavor(): Boolean = isBuffFlavor()

    /** The Buff family: the main flavor and the family build. */
    @JvmStatic
    fun isBuffFamily(): Boolean = FLAVOR == "buff" || FLAVOR == "family"

    @JvmStatic
    fun isFamilyFlavor(): Boolean = isBuffFamily()

    @JvmStatic
    fun isBt(): Boolean = FLAVOR == "bt"

    @JvmStatic
    fun isBtFlavor(): Boolean = isBt()

    @JvmStatic
    fun isBtClient(): Boolean = isBt()

    @JvmStatic
    fun isBtOrSaving(): Boolean = isBt() || FLAVOR == "saving"

    @JvmStatic
    fun isYyb(): Boolean = FLAVOR == "yyb"
}
