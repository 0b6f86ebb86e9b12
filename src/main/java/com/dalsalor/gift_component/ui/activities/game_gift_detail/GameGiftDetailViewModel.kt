/*
 * Loads a gift's detail and the accounts tied to it, and publishes them through flows for the
 * screen to collect. giftId must be set before getGiftDetail runs. The result feeds
 * giftDetailFlow, and a status goes to loadingStateFlow. findGiftFanAccount takes a detail's id
 * and giftType and emits the account list once on giftFanAccountsFlow.
 */
package com.dalsalor.gift_component.ui.activities.game_gift_detail

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.GiftRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.widgets.LoadingView.StatusType
import com.dalsalor.data_component.data.GameGiftAccountBean
import com.dalsalor.data_component.data.GameGiftDetailBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GameGiftDetailViewModel : BaseViewModel() {

    /**
     * Read by getGiftDetail; it stays 0 until the caller sets it.
     */
    var giftId: Int = 0

    /**
     * Replays the latest status, so a view that starts collecting later still receives it.
     */
    private val loadingState = MutableSharedFlow<StatusType>(replay = 1)
    val loadingStateFlow: SharedFlow<StatusType> = loadingState

    private val giftDetail = MutableStateFlow<GameGiftDetailBean?>(null)
    val giftDetailFlow: StateFlow<GameGiftDetailBean?> = giftDetail

    /**
     * Because this flow has no replay, an account list emitted while no collector is active is
     * lost.
     */
    private val giftFanAccounts = MutableSharedFlow<List<GameGiftAccountBean>>()
    val giftFanAccountsFlow: SharedFlow<List<GameGiftAccountBean>> = giftFanAccounts

    fun getGiftDetail() {
        viewModelScope.launch {
            val response = GiftRepository.getGameGiftDetail(giftId)
            if (response == null) {
                loadingState.emit(StatusType.ERROR)
                ToastUtils.showToastInApp("数据错误")
                return@launch
            }
            response.giftDetailVo.let {
                // A failed response or a missing detail both report ERROR with the response
                // message and leave giftDetailFlow unchanged.
                if (response.isFail || it == null) {
                    loadingState.emit(StatusType.ERROR)
                    ToastUtils.showToastInApp(response.message)
                    return@launch
                }
                giftDetail.value = it
            }
            // HIDE is emitted only after a detail has been stored.
            loadingState.emit(StatusType.HIDE)
        }
    }

    fun findGiftFanAccount(data: GameGiftDetailBean) {
        viewModelScope.launch {
            showLoading(this@GameGiftDetailViewModel)
            val result = GiftRepository.getGameGiftAccount(data.id, data.giftType)
            hideLoading()
            // Each account is copied with the requested giftType stamped on it.
            val accounts = result.data?.map { it.copy(giftType = data.giftType) }
            if (result.isFail || accounts == null) {
                ToastUtils.showToastInApp(result.message)
                return@launch
            } else {
                giftFanAccounts.emit(accounts)
            }
        }
    }
}
