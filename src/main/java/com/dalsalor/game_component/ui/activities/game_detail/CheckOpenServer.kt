package com.dalsalor.game_component.ui.activities.game_detail

import androidx.lifecycle.viewModelScope
import com.dalsalor.data_component.data.GameOpenServerBean
import kotlinx.coroutines.launch

// Syncs the open-server status only when the bean belongs to this game's open-server list.
suspend fun GameDetailActivity.checkOpenServer(bean: GameOpenServerBean) {
    val viewModel = viewModel
    val gameDetailBean = viewModel.detailState.value
    val openServerInfoList = gameDetailBean.openServerInfoList
    if (openServerInfoList.any { it.id == bean.id }) {
        // Launched in viewModelScope so the sync still finishes when collectLatest cancels this
        // call.
        viewModel.viewModelScope.launch {
            viewModel.syncOpenServerStatus(gameDetailBean, bean)
        }
    }
}
