/*
 * Callback that BuffTimingManager.dispatch invokes once per registered listener for each timing.
 */
package com.dalsalor.buff.sdk.timing

interface TimingListener {
    fun onTiming(
        timing: BuffTiming,
        payload: Any?,
    )
}
