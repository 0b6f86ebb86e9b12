/*
 * Fetches the recommended games for gameId and publishes them to recommendListState; when the
 * result is marked failed or has no data, its message is shown as a toast instead.
 */
package com.dalsalor.game_component.ui.fragment.game_information

import com.dalsalor.common_component.network.repository.GameDetailRepository
import com.dalsalor.common_component.utils.ToastUtils

suspend fun GameInformationFragmentViewModel.getRecommendGame(gameId: Int) {
    val data = GameDetailRepository.getGameRecommendList(gameId)
    data.data?.takeUnless { data.isFail }?.let {
        recommendListState.value = it
    } ?: ToastUtils.showToastInApp(data.message)
}
