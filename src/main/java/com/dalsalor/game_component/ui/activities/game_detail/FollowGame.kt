/*
 * Follows a game from the detail screen. On failure it shows the server message and returns with
 * state unchanged. On success it sets the follow flag and logs the click.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import com.dalsalor.common_component.network.repository.GameRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.data_component.data.GameDetailBean
import analytics2.EventTracker

/**
 * 关注游戏
 */
internal suspend fun GameDetailViewModel.runFollowGame(gameId: Int) {
    val result = GameRepository.followGame(gameId, 0, 0)

    if (result.isFail) {
        ToastUtils.showToastInApp(result.message)
        return
    }
    // Requires detailState to already hold a GameDetailBean; copy keeps every other field and sets
    // haveFollowClassify to 1.
    detailState.value = (detailState.value as GameDetailBean).copy(haveFollowClassify = 1)

    val gameDetailBean = detailState.value!!
    // detailIsConcern 1 records a follow, against 2 in runCancelFollowGame.
    EventTracker.trackDetailConcernClick(
        gameClassifyID = gameDetailBean.classifygameId,
        gameClassifyName = gameDetailBean.realGamename,
        superiorSource = gameSource.page,
        sourceDetail = gameSource.trackSource,
        detailIsConcern = 1,
    )
}
