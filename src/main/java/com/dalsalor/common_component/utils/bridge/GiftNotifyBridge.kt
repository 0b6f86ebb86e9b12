/*
 * Relays gift-received events from onGiftReceived to collectors of onGiftReceivedFlow, which
 * exposes the same shared flow instance.
 */
package com.dalsalor.common_component.utils.bridge

import com.dalsalor.common.utils.coroutine.SupervisorScope
import com.dalsalor.data_component.data.ReceiveGiftBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 礼包通知桥接类
 */
object GiftNotifyBridge {
    // 领取礼包事件的内部源
    private val _onGiftReceivedFlow by lazy { MutableSharedFlow<ReceiveGiftBean>() }
    // 领取礼包事件的对外流
    val onGiftReceivedFlow by lazy { _onGiftReceivedFlow }

    /**
     * 通知领取礼包事件
     */
    fun onGiftReceived(gift: ReceiveGiftBean) {
        // Emitting inside a launched coroutine keeps callers from suspending; the flow has no
        // replay, so gifts sent while nobody collects are lost.
        SupervisorScope.IO.launch { _onGiftReceivedFlow.emit(gift) }
    }
}
