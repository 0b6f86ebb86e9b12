package com.dalsalor.common_component.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Tells when the whole app goes to the background (stop) and comes back (resume); each callback
 * is set by whoever needs it, the last setter wins.
 */
object AppLifecycleHelper {

    /** This helper. */
    @JvmStatic
    val instance: AppLifecycleHelper get() = this

    var onStopCallback: (() -> Unit)? = null
    var onResumeCallback: (() -> Unit)? = null

    /** Starts following the app's process lifecycle; called once by the application. */
    fun init() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                onResumeCallback?.invoke()
            }

            override fun onStop(owner: LifecycleOwner) {
                onStopCallback?.invoke()
            }
        })
    }
}
