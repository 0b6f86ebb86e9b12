/*
 * Replaces detailState with a copy of the game detail whose open-server entry matching data.id
 * takes data's reserveBtn; other entries stay as they are.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import com.dalsalor.data_component.data.GameDetailBean
import com.dalsalor.data_component.data.GameOpenServerBean

internal suspend fun GameDetailViewModel.syncOpenServerStatus(
    gameData: GameDetailBean,
    data: GameOpenServerBean) {
    val list = gameData.openServerInfoList.map {
        if (it.id == data.id) {
            it.copy(reserveBtn = data.reserveBtn)
        } else {
            it
        }
    }
    detailState.value = gameData.copy(openServerInfoList = list)
}
