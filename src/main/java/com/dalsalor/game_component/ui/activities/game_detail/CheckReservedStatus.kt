/*
 * Applies a (gameId, reserved) event to this game's detail and launches an update only when the
 * mapped status differs from the current one.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun GameDetailActivity.checkReservedStatus(pair: Pair<Int, Boolean>) {
    val gameId = pair.first
    val reserved = pair.second
    if (viewModel.gameId == gameId) {
        val viewModel = viewModel
        val gameDetailBean = viewModel.detailState.value
        // For example, reserved true maps to 2, so a game whose onlineStatus is already 2 skips
        // the update.
        val toReserved = if (reserved) 2 else 1

        if (gameDetailBean.onlineStatus != toReserved) viewModel.viewModelScope.launch {
            viewModel.updateGameReservedStatus(gameDetailBean, toReserved)
        }
    }
}
