/*
 * Adds up the time a lifecycle spends between resume and pause, on the elapsed-realtime clock; a
 * stretch still running is counted when read.
 */
package com.dalsalor.common_component.utils

import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Measures how long a page has been visible (resumed), across pauses. */
class PageVisibleTimer(lifecycle: Lifecycle) : LifecycleEventObserver {

    /**
     * 0 means not resumed now; otherwise the clock at the last ON_RESUME.
     */
    private var resumedAt = 0L
    private var visibleMillis = 0L

    init {
        lifecycle.addObserver(this)
    }

    /** The visible time so far, in milliseconds. */
    fun getVisibleMillis(): Long =
        visibleMillis + if (resumedAt > 0) SystemClock.elapsedRealtime() - resumedAt else 0

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> resumedAt = SystemClock.elapsedRealtime()
            // Example: resume at 1,000 and pause at 4,000 adds 3,000 ms and clears resumedAt.
            Lifecycle.Event.ON_PAUSE -> if (resumedAt > 0) {
                visibleMillis += SystemClock.elapsedRealtime() - resumedAt
                resumedAt = 0
            }
            else -> Unit
        }
    }
}
