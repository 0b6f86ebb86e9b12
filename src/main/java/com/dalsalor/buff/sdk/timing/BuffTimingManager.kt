/*
 * Keeps one lazily created shared manager, and dispatch forwards each timing and payload to every
 * listener in the order it was added.
 */
package com.dalsalor.buff.sdk.timing

class BuffTimingManager {

    val listeners = ArrayList<TimingListener>()

    fun dispatch(timing: BuffTiming, payload: Any?) {
        listeners.forEach { it.onTiming(timing, payload) }
    }

    companion object {
        val instance by lazy { Holder.instance }
    }
    object Holder {
        val instance = BuffTimingManager()
    }
}
