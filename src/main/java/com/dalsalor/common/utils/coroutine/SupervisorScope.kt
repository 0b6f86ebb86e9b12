/*
 * Provides app-wide IO and Main coroutine scopes. Each has its own SupervisorJob, so a failing
 * child does not cancel its siblings, and neither scope is ever cancelled here.
 */
package com.dalsalor.common.utils.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object SupervisorScope {

    val IO = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val Main = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The names some callers use for [IO] and [Main]. */
    val io get() = IO

    /**
     * Java callers see this getter as getMainScope.
     */
    @get:JvmName("getMainScope")
    val main get() = Main

    /**
     * Launches block on IO and returns immediately, discarding the Job.
     */
    @JvmStatic
    fun executeIO(
        block: () -> Unit
    ) {
        IO.launch {
            block()
        }
    }

}
