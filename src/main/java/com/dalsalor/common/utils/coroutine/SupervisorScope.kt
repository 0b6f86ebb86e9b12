package com.dalsalor.common.utils.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object SupervisorScope {

    val IO = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val Main = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The same scopes under the names some callers use. */
    val io: CoroutineScope get() = IO

    val main: CoroutineScope get() = Main

    @JvmStatic
    fun executeIO(
        block: () -> Unit
    ) {
        // Failures in block do not cancel other jobs in IO.
        IO.launch {
            block()
        }
    }

}
