/*
 * Declares tracker creation and flushing for the aggregation layer.
 */
package com.bytedance.applog.aggregation

import app.identity.FlushCallback

interface b_2 {
    fun b(attributes: List<Any>?, name: String, labels: List<String>?, kind: Int): MetricsTrackerImpl

    fun flush(callback: FlushCallback)
}
