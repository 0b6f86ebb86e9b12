/*
 * Adapts a Kotlin lambda to an RxJava Function and casts its result to Long for kind 0 or QrCode
 * otherwise; a different result type throws.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import io.nayuki.qrcodegen.QrCode
import io.reactivex.functions.Function

class FunctionAdapter(val kind: Int,
                      val function: (Any?) -> Any?
) : Function<Any, Any> {
    override fun apply(input: Any): Any {
        return when (kind) {
            0 -> {
                function(input) as Long
            }
            else -> {
                function(input) as QrCode
            }
        }
    }
}
