package com.dalsalor.common_component.utils.bridge

import com.dalsalor.common.utils.coroutine.SupervisorScope
import com.dalsalor.data_component.data.GameOpenServerBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object GameNotifyBridge {
    // 开服预约事件的内部源
    private val _openServerReserveFlow by lazy { MutableSharedFlow<GameOpenServerBean>() }
    // 开服预约事件的对外流
    val openServerReserveFlow by lazy { _openServerReserveFlow }

    // 游戏预约状态事件的内部源（游戏 id 与是否已预约）
    private val _gameReserveFlow by lazy { MutableSharedFlow<Pair<Int, Boolean>>() }
    // 游戏预约状态事件的对外流
    val gameReserveFlow by lazy { _gameReserveFlow }

    /** Whether a game page is shown (true) or hidden (false); the game detail pauses its banner video while hidden. */
    val pageEventFlow by lazy { MutableSharedFlow<Boolean>() }

    fun updateReserveStatus(classifyGameId: Int, reserved: Boolean) {
        // Launched so callers need not suspend; emit waits for every current collector, and with
        // none subscribed the pair is dropped.
        SupervisorScope.IO.launch { _gameReserveFlow.emit(classifyGameId to reserved) }
    }
}
