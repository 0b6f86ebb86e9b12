/*
 * Copies the activity's game id and source into the view model, using the default source when none
 * is set, then starts loading the game data.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import com.dalsalor.data_component.bean.GameSource

class InitPageLoadingLambda(private val activity: GameDetailActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = GameDetailActivity.getViewModel(activity)
        viewModel.gameId = activity.gameId
        viewModel.gameSource = activity.gameSource ?: GameSource.default()
        viewModel.loadGameData()
    }
}
