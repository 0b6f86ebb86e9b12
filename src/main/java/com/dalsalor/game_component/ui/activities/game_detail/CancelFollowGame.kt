/*
 * Unfollows a game from the detail screen. On failure it shows the server message and leaves state
 * alone. On success it clears the follow flag and logs the change.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import com.dalsalor.common_component.network.repository.GameRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.data_component.data.GameDetailBean
import analytics2.EventTracker

/**
 * 取消关注游戏
 */
internal suspend fun GameDetailViewModel.runCancelFollowGame(gameId: Int) {
    val result = GameRepository.cancelFollowGame(gameId)

    if (result.isFail) {
        ToastUtils.showToastInApp(result.message)
        return
    }

    // Requires detailState to already hold a GameDetailBean; copy keeps every other field and sets
    // haveFollowClassify to 0.
    detailState.value = (detailState.value as GameDetailBean).copy(haveFollowClassify = 0)

    val gameDetailBean = detailState.value!!
    // detailIsConcern 2 records an unfollow, against 1 in runFollowGame.
    EventTracker.trackDetailConcernClick(
        gameClassifyID = gameDetailBean.classifygameId,
        gameClassifyName = gameDetailBean.realGamename,
        superiorSource = gameSource.page,
        sourceDetail = gameSource.trackSource,
        detailIsConcern = 2,
    )
}
