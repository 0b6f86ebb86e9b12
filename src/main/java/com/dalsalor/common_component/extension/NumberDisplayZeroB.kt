/*
 * A no-argument function object returning "0" on every call, the same result as
 * NumberDisplayZeroA.
 */
package com.dalsalor.common_component.extension

internal object NumberDisplayZeroB : () -> String {
    override fun invoke(): String {
        return "0"
    }
}
