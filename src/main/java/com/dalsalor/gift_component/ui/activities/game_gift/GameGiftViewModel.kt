/*
 * Loads one page of game gifts from GiftRepository and publishes them through two state flows: a
 * flat adapter list in which each group's GiftType header precedes its gifts, and a list of types
 * with the first one selected. getGiftList reports ERROR, EMPTY or HIDE through a shared flow that
 * replays its last status to new collectors. selectGiftTypeItem and onGiftReceiveSuccess replace a
 * flow's value with edited copies of its items.
 */
package com.dalsalor.gift_component.ui.activities.game_gift

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.GiftRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.data_component.bean.GiftType
import com.dalsalor.data_component.data.GameGiftBean
import com.dalsalor.data_component.data.ReceiveGiftBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GameGiftViewModel : BaseViewModel() {

    val loadingEvents = MutableSharedFlow<LoadingView.StatusType>(replay = 1)
    val loadingStatus: SharedFlow<LoadingView.StatusType> = loadingEvents

    val giftTypes = MutableStateFlow<List<GiftType>>(emptyList())
    val giftTypesFlow: StateFlow<List<GiftType>> = giftTypes

    /**
     * Holds mixed entries: the Int 0 at index 0, GiftType headers and GameGiftBean items.
     */
    val gifts = MutableStateFlow<List<Any>>(emptyList())
    val giftsFlow: StateFlow<List<Any>> = gifts

    var page = 0

    /**
     * Groups by trimmed name in first-seen order, because mutableMapOf keeps insertion order. For
     * data [A1, B1, A2] the list is [0, A-header, A1, A2, B-header, B1] and the types are [A
     * (selected), B].
     */
    private suspend fun emitGiftData(model: GameGiftViewModel, data: List<GameGiftBean>) {
        val tempGiftTypes = mutableMapOf<String, MutableList<GameGiftBean>>()
        data.forEach { it ->
            tempGiftTypes.getOrPut(it.giftName.trim()) { mutableListOf() }.add(it)
        }

        val temps = mutableListOf<Any>()
        tempGiftTypes.entries.forEach { entry ->
            val tempList = listOf(
                GiftType(
                    entry.value.first().giftType,
                    entry.value.first().giftName
                )
            )
            // The type header is placed before its group's gifts.
            val addTempList = tempList + entry.value
            temps.addAll(addTempList)
        }
        // The 0 is added after grouping, so each header and gift sits one position later than in
        // temps.
        val gifts = ArrayList(temps)
        gifts.add(0, 0)
        // These are built from the same entries as the headers, so type names match header names
        // and keep group order.
        val giftTypes =
            tempGiftTypes.entries.map {
                GiftType(
                    it.value.first().giftType,
                    it.value.first().giftName
                )
            }
        giftTypes.firstOrNull()?.apply { isSelected = true }
        // Both flows are set before getGiftList emits HIDE.
        model.gifts.value = gifts
        model.giftTypes.value = giftTypes
    }

    fun getGiftList() {
        viewModelScope.launch {
            val dataModel = GiftRepository.getGameGiftList(page)
            val data = dataModel.data
            // On failure the flows keep their previous values.
            if (dataModel.isFail || data == null) {
                loadingEvents.emit(LoadingView.StatusType.ERROR)
                ToastUtils.showToastInApp(dataModel.message)
                return@launch
            }
            if (data.isEmpty()) {
                loadingEvents.emit(LoadingView.StatusType.EMPTY)
                return@launch
            }
            emitGiftData(this@GameGiftViewModel, data)
            loadingEvents.emit(LoadingView.StatusType.HIDE)
        }
    }

    fun selectGiftTypeItem(giftName: String) {
        // Names are compared exactly, so a name that matches no type leaves every type unselected.
        // The new list is built on the calling thread and only assigned inside viewModelScope.
        val currentTypes = giftTypes.value.map {
            it.copy(isSelected = it.name == giftName)
        }
        viewModelScope.launch {
            giftTypes.value = currentTypes
        }
    }

    /**
     * 领取成功的回调
     */
    fun onGiftReceiveSuccess(result: ReceiveGiftBean) {
        viewModelScope.launch {
            // Only GameGiftBean entries whose id equals result.giftId are replaced with copies;
            // headers and the leading 0 pass through unchanged.
            val newItems = gifts.value.map {
                if (it is GameGiftBean && it.id == result.giftId) {
                    it.copy(
                        number = result.number,
                        status = result.status
                    )
                } else {
                    it
                }
            }
            gifts.value = newItems
        }
    }
}
