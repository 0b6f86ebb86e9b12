package com.dalsalor.user_component.ui.fragment.active_center_game

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.ActivityRepository
import com.dalsalor.data_component.data.GameActiveBean
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * View model of the game page of the activity centre: the game activities whose game name matches the search text.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ActiveCenterGameVewModel : BaseViewModel() {

    /** The search text; each new value starts a new paged search. */
    val searchQuery = MutableStateFlow("")

    /** Pages of game activities for the latest search text (trimmed). */
    val activeList: LiveData<PagingData<GameActiveBean>> = searchQuery
        .flatMapLatest { ActivityRepository.getPlatformCenters(it.trim(), viewModelScope) }
        .asLiveData()
}
