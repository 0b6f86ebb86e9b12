/*
 * Reloads the game data through the view model and ignores the flag.
 */
package com.dalsalor.game_component.ui.activities.game_detail

suspend fun GameDetailActivity.refreshGameDetail(b: Boolean) {
    viewModel.loadGameData()
}
