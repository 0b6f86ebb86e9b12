package com.dalsalor.gift_component.ui.activities.my_gift_detail

import com.dalsalor.common_component.network.repository.GiftRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.widgets.LoadingView

/**
 * A null result and a failed result both end in the error state with a toast; only success
 * publishes the detail.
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
            // The detail is set before HIDE, so content is already present when the loading view
            // goes away.
            detailFlow.value = result
            statusFlow.emit(LoadingView.StatusType.HIDE)
        }
    }
}
