/*
 * Creates metrics trackers and runs work on a Handler for the given Looper, or on the calling
 * thread when the Looper is null. Each tracker is kept in a list and shares the d_2 store and this
 * object as its executor; flush goes through that same executor.
 */
package com.bytedance.applog.aggregation

import android.os.Handler
import android.os.Looper
import app.identity.FlushCallback

class AggregationImpl(
    c: i_2,
    looper: Looper?
) : b_2, f_2 {
    private val c: d_2 = c
    private val a = if (looper != null) Handler(looper) else null
    private val b = mutableListOf<MetricsTrackerImpl>()

    override fun a(action: () -> Unit) {
        // If the Handler exists, the action is only posted; the elvis branch runs it inline only
        // when there is no Handler.
        a?.post(Runnable(action)) ?: action()
    }

    override fun b(
        attributes: List<Any>?,
        name: String,
        labels: List<String>?,
        kind: Int
    ): MetricsTrackerImpl {
        val tracker = MetricsTrackerImpl(
            name,
            kind,
            if (attributes != null) attributes.toList() else null,
            labels,
            c,
            this
        )

        b.add(tracker)
        return tracker
    }

    override fun flush(callback: FlushCallback) {
        a(
            `AggregationImpl$flush$1`(
                this,
                callback
            )
        )
    }
}
