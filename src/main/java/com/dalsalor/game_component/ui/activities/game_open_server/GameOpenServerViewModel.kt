/*
 * Loads a game's open-server list and toggles the reservation on one server, exposing the results
 * as flows the page collects. getNewOpenServer fills the list and signals the end of refresh and
 * the loading-view state. setOpenServerReserveStatus replaces the changed item in that same list
 * and broadcasts it through GameNotifyBridge. Both shared flows replay their last value, so a
 * collector that subscribes late still gets them.
 */
package com.dalsalor.game_component.ui.activities.game_open_server

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.GameDetailRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.utils.bridge.GameNotifyBridge
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.data_component.data.GameOpenServerBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GameOpenServerViewModel : BaseViewModel() {

    /** The open servers shown; the page collects it as gameOpenList. */
    private val openServerList = MutableStateFlow<List<GameOpenServerBean>>(emptyList())
    val gameOpenList: StateFlow<List<GameOpenServerBean>> = openServerList

    /** One emission per finished request: it ends the pull-to-refresh. */
    private val refreshEvents = MutableSharedFlow<Any>(replay = 1)
    val swipeStatus: SharedFlow<Any> = refreshEvents

    /** The loading view's state after a request (empty, shown or failed). */
    private val statusFlow = MutableSharedFlow<LoadingView.StatusType>(replay = 1)
    val loadingViewStatus: SharedFlow<LoadingView.StatusType> = statusFlow

    /** The list as it stands, for a change to one item. */
    private val serverListProvider = object {
        fun current(): List<GameOpenServerBean>? = openServerList.value
    }

    /**
     * 获取开服列表
     */
    fun getNewOpenServer(gameId: Int) {
        viewModelScope.launch {
            val model = GameDetailRepository.getGameOpenServer(gameId)
            // This is emitted before the null check, so pull-to-refresh ends even when the
            // repository returns null. In that case the status and the list stay as they were.
            refreshEvents.emit(Any())

            if (model == null) {
                return@launch
            }

            if (!model.isFail) {
                if (model.data.isNullOrEmpty()) {
                    statusFlow.emit(LoadingView.StatusType.EMPTY)
                } else {
                    statusFlow.emit(LoadingView.StatusType.HIDE)
                }
            } else {
                statusFlow.emit(LoadingView.StatusType.ERROR)
                if (model.message.isNotEmpty()) {
                    ToastUtils.showToastInApp(model.message)
                }
            }

            // A failed request with no data empties the list rather than keeping the old one.
            openServerList.value = model.data ?: emptyList()
        }
    }


    fun setOpenServerReserveStatus(bean: GameOpenServerBean) {
        viewModelScope.launch {
            showLoading()
            val model = GameDetailRepository.setBookingOpenServerStatus(bean.id)
            // Loading is hidden before the failure check, so it ends on both paths. A failure
            // leaves the list unchanged.
            this@GameOpenServerViewModel.hideLoading()
            if (model.isFail) {
                ToastUtils.showToastInApp(model.message)
                return@launch
            }
            // Toggles the flag: 0 becomes 1 and shows the reminder toast, while 1 or any other
            // value becomes 0 with no toast.
            val reserveBtn = if(bean.reserveBtn == 0) 1 else 0 // 1为预约中
            if (reserveBtn == 1) {
                ToastUtils.showToastInApp("预约成功，将会在开服10分钟前提醒您！")
            }

            val newBean = bean.copy(reserveBtn = reserveBtn)

            // Each item whose id matches is swapped for the copy, and the others keep their order.
            // For example, [id 3, id 5] with id 5 changed keeps id 3 first and puts the new id 5
            // second. The list is updated before the bridge emits.
            openServerList.value = serverListProvider.current()?.toList()?.map { if (it.id == newBean.id) newBean else it } ?: emptyList()
            GameNotifyBridge.openServerReserveFlow.emit(newBean)
        }
    }

}
