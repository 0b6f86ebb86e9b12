/*
 * Signals message-list changes by emitting a fresh Any() from an IO-scope coroutine on one lazily
 * created, no-replay SharedFlow, which the public property exposes; a signal sent with no
 * collector is dropped.
 */
package com.dalsalor.common_component.utils.bridge

import com.dalsalor.common.utils.coroutine.SupervisorScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object MessageNotifyBridge {
    private val messageListUpdatedFlowHolder = lazy { MutableSharedFlow<Any>() }

    val messageListUpdatedFlow by lazy { messageListUpdatedFlowHolder.value }

    fun onMessageListUpdated() {
        SupervisorScope.IO.launch {
            messageListUpdatedFlowHolder.value.emit(Any())
        }
    }
}
