/*
 * Loads a game's VIP levels and publishes them on two flows: the list on vipListFlow, then the
 * loading state on statusFlow. The list is always emitted before the status. A failed request
 * emits only ERROR and shows the server message as a toast.
 */
package com.dalsalor.game_component.ui.fragment.game_vip

import com.dalsalor.common_component.network.repository.GameDetailRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.data_component.data.GameVipAllBean

internal suspend fun GameVipFragmentViewModel.loadGameVip(gameId: Int) {
    val model = GameDetailRepository.getGameVip(gameId)
    if (!model.isFail) {
        val vipList = model.data?.vipList ?: emptyList()
        // The beans are copied into a mutable list so a header entry can be inserted later. Each
        // bean gets the response's isVipType flag; a null data object gives null here.
        val list = MutableList(vipList.size) { index ->
            vipList[index].apply {
                setShowVip(model.data?.isVipType)
            }
        }
        if (list.isEmpty()) {
            vipListFlow.emit(list)
            statusFlow.emit(LoadingView.StatusType.EMPTY)
        } else {
            // The blank bean at index 0 is added only when the list is not empty, so three VIP
            // levels are emitted as four items.
            list.add(0, GameVipAllBean.GameVipBean())
            vipListFlow.emit(list)
            statusFlow.emit(LoadingView.StatusType.HIDE)
        }
    } else {
        statusFlow.emit(LoadingView.StatusType.ERROR)
        ToastUtils.showToastInApp(model.message)
    }
}
