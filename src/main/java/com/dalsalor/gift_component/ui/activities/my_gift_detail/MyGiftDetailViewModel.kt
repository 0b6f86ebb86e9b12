/*
 * Loads one received gift's detail by id and publishes it for the screen. The public getGiftDetail
 * starts a coroutine in viewModelScope that runs the file-level suspend extension, which queries
 * the repository and writes to both flows. giftId must be assigned before the call, since the
 * extension reads it. The status flow replays its last value, so a screen that subscribes late
 * still sees ERROR or HIDE.
 */
package com.dalsalor.gift_component.ui.activities.my_gift_detail

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.GiftRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.data_component.data.MyGiftDetailModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.dalsalor.gift_component.ui.activities.my_gift_detail.getGiftDetail as loadGiftDetail

/**
 * The my-gift detail screen's state: the loading status and the received gift's detail (its code).
 */
class MyGiftDetailViewModel : BaseViewModel() {
    /** Set before [getGiftDetail]. */
    var giftId: Int = 0

    /**
     * replay = 1 gives a late collector the latest status, and with no initial value nothing is
     * emitted until a load finishes.
     */
    internal val statusFlow = MutableSharedFlow<LoadingView.StatusType>(replay = 1)

    internal val detailFlow = MutableStateFlow<MyGiftDetailModel?>(null)
    val giftDetailFlow: StateFlow<MyGiftDetailModel?> = detailFlow

    fun getGiftDetail() {
        // The alias is needed because inside the class a plain getGiftDetail() call resolves to
        // this member rather than the extension, and so would call itself.
        viewModelScope.launch { loadGiftDetail() }
    }
}

/**
 * A null result and a failed result both emit ERROR and show a toast. Only success stores the
 * detail, and it does so before emitting HIDE, so the detail is in place by the time the loading
 * view hides.
 */
internal suspend fun MyGiftDetailViewModel.getGiftDetail() {
    val result = GiftRepository.getMyGiftDetail(giftId)
    when {
        result == null -> {
            statusFlow.emit(LoadingView.StatusType.ERROR)
            ToastUtils.showToastInApp("数据错误")
        }

        result.isFail -> {
            statusFlow.emit(LoadingView.StatusType.ERROR)
            ToastUtils.showToastInApp(result.message)
        }

        else -> {
            detailFlow.value = result
            statusFlow.emit(LoadingView.StatusType.HIDE)
        }
    }
}
