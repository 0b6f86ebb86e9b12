/*
 * A no-argument function object that returns the string "0" on every call.
 */
package com.dalsalor.common_component.extension

internal object NumberDisplayZeroA : () -> String {
    override fun invoke(): String {
        return "0"
    }
}
