/*
 * Publishes a copy of the game detail bean with the new online status to detailState. The emit
 * runs in a coroutine launched in viewModelScope, because emit can suspend.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import androidx.lifecycle.viewModelScope
import com.dalsalor.data_component.data.GameDetailBean
import kotlinx.coroutines.launch

internal fun GameDetailViewModel.updateGameReservedStatus(
    gameData: GameDetailBean,
    newOnLineStatus: Int
) {
    viewModelScope.launch {
        detailState.emit(gameData.copy(onlineStatus = newOnLineStatus))
    }
}
