/*
 * Abstracts where an action runs: posted to a thread or run inline.
 */
package com.bytedance.applog.aggregation

interface f_2 {
    fun a(action: () -> Unit)
}
