/*
 * Fetches a game's topics into topicListState; a failed or null response only shows its message as
 * a toast.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import com.dalsalor.common_component.network.repository.GameDetailRepository
import com.dalsalor.common_component.utils.ToastUtils

internal suspend fun GameDetailViewModel.loadGameTopics(gameId: Int) {
    val baseModel =
        GameDetailRepository.getGameTopicList(gameId)
    if (baseModel.isFail || baseModel.data == null) {
        ToastUtils.showToastInApp(baseModel.message)
        return
    }
    val list = baseModel.data!!
    // A one-element list gets its sole entry flagged singleItem.
    if (list.size == 1) {
        list.last().singleItem = true
    }
    topicListState.value = list
}
