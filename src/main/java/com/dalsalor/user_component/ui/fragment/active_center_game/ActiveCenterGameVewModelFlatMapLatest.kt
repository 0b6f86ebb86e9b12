/*
 * Forwards every value of the repository's game search flow for the given keyword into the calling
 * collector. The search is scoped to the view model's viewModelScope.
 */
package com.dalsalor.user_component.ui.fragment.active_center_game

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.network.repository.ActivityRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * 执行游戏搜索请求的挂起函数文件
 *
 * 该文件包含执行游戏搜索请求的挂起函数
 */

internal suspend inline fun FlowCollector<Any?>.emitSearchResults(viewModel: ActiveCenterGameVewModel, trimmedKeyword: String) {
    emitAll(ActivityRepository.searchGames(trimmedKeyword, viewModel.viewModelScope))
}
