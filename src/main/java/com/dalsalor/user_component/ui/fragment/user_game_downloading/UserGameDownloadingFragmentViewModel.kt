/*
 * Builds the state of the downloading-games screen. getDownloadingGameList reads in-progress
 * download tasks only for a logged-in user and fires a refresh signal. It wraps a non-empty list
 * in sentinel entries, then publishes copies to gameListFlow along with a LOGIN, EMPTY or HIDE
 * status. Removal is split into a UI event on removedGameFlow and a separate repository report.
 */
package com.dalsalor.user_component.ui.fragment.user_game_downloading

import androidx.lifecycle.viewModelScope
import com.dalsalor.buff.download.DownloadCenter
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.network.repository.GameRepository
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.data_component.entity.DownloadTaskEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UserGameDownloadingFragmentViewModel : BaseViewModel() {

    /**
     * These shared flows have no replay or buffer, so emit suspends until the current collectors
     * receive the value, and a value emitted while nothing collects is lost.
     */
    private val refreshTrigger: MutableSharedFlow<Any> = MutableSharedFlow()
    val refreshTriggerFlow: SharedFlow<Any> = refreshTrigger

    private val loadingStatus: MutableSharedFlow<LoadingView.StatusType> = MutableSharedFlow()
    val loadingStatusFlow: SharedFlow<LoadingView.StatusType> = loadingStatus

    private val gameList = MutableStateFlow(emptyList<DownloadTaskEntity>())
    val gameListFlow: StateFlow<List<DownloadTaskEntity>> = gameList

    /**
     * 游戏移除后触发
     */
    private val removedGame = MutableSharedFlow<DownloadTaskEntity>()
    val removedGameFlow: SharedFlow<DownloadTaskEntity> = removedGame

    /**
     * 获取正在下载列表
     */
    fun getDownloadingGameList() {
        viewModelScope.launch {
            val list = if (UserInfoManager.instance.isLoggedIn()){
                DownloadCenter.getInstance().allDownloading()
            }else {
                mutableListOf<DownloadTaskEntity>()
            }
            refreshTrigger.emit(Any())
            //添加头部尾部
            if (list.isNotEmpty()) {
                // The checks stop a duplicate marker if the list already starts with -101 or ends
                // with -102; for example, [A, B] becomes [-101, A, B, -102].
                if (list.firstOrNull()?.pfGameId != -101) {
                    list.add(0, DownloadTaskEntity(pfGameId = -101))
                }
                if (list.lastOrNull()?.pfGameId != -102) {
                    list.add(DownloadTaskEntity(pfGameId = -102))
                }
            }
            viewModelScope.launch {
                // The published list holds copies of each entry, separate from the mutable list
                // the download center returned.
                gameList.value = list.map { it.copy() }
                when {
                    // Login is checked before emptiness, so a logged-out user, whose list is
                    // always empty, gets LOGIN rather than EMPTY.
                    !UserInfoManager.instance.isLoggedIn() -> loadingStatus.emit(LoadingView.StatusType.LOGIN)
                    list.isEmpty() -> loadingStatus.emit(LoadingView.StatusType.EMPTY)
                    else -> loadingStatus.emit(LoadingView.StatusType.HIDE)

                }

            }

        }
    }

    /**
     * 游戏移除后通过此方法触发
     */
    fun onGameRemove(data: DownloadTaskEntity) {
        viewModelScope.launch {
            removedGame.emit(data)
        }
    }

    /**
     * 删除游戏上报
     */
    fun reportGameRemove(data: DownloadTaskEntity, downloadStatus: Int) {
        // Runs apart from onGameRemove, so reporting alone does not notify removedGameFlow
        // collectors.
        viewModelScope.launch {
            GameRepository.removeGame(data, downloadStatus)
        }
    }

}
