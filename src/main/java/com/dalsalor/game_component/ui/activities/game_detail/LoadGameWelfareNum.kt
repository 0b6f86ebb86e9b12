/*
 * Fetches a game's welfare count into welfareNumState; on a failed or null response the state
 * stays unchanged and the message is toasted.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import com.dalsalor.common_component.network.repository.GameDetailRepository
import com.dalsalor.common_component.utils.ToastUtils

internal suspend fun GameDetailViewModel.loadGameWelfareNum(gameId: Int) {
    val baseModel = GameDetailRepository.getGameWelfareNum(gameId)
    if (baseModel.isFail || baseModel.data == null) {
        ToastUtils.showToastInApp(baseModel.message)
        return
    }
    welfareNumState.value = baseModel.data!!
}
