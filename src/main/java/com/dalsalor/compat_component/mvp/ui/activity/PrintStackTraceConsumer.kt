/*
 * An RxJava consumer that handles an error only by printing its stack trace.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import io.reactivex.functions.Consumer

class PrintStackTraceConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
