/*
 * Removes a game on the server, toasts the outcome, and on success purges it from the view model's
 * id sets and shown list.
 */
package com.dalsalor.user_component.ui.fragment.user_game_installed

import androidx.paging.filter
import com.dalsalor.common_component.base.BaseViewModel.UiEvent
import com.dalsalor.common_component.network.repository.UserRepository
import com.dalsalor.common_component.utils.ToastUtils

internal suspend fun UserGameInstalledFragmentViewModel.removeGameFromInstalled(gameId: Int, platformId: Int) {
    showLoading("正在移除游戏......")

    val repository = UserRepository.removeUserInstalledGame(gameId, platformId)

    // Loading is hidden before any branch, so no return path leaves it showing.
    hideLoading()

    if (isTokenExpired(repository.code, true)) {
        ToastUtils.showToastInApp("您的登录信息已失效，请重新登录!")
        return
    } else if (repository.isFail) {
        ToastUtils.showToastInApp(repository.message)
        return
    } else {
        ToastUtils.showToastInApp("移除成功")
    }

    // Reached only on success; a failed or expired-token call leaves all local state as it was.
    checkedGameIds.remove(gameId)
    expandedGameIds.remove(gameId)

    // Filtering the current PagingData and reassigning it updates the list without a reload.
    gameListLiveData.value = gameListLiveData.value?.filter {
        it.bean.pfgameId != gameId
    }
}
