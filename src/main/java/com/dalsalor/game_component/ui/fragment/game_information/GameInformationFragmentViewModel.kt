package com.dalsalor.game_component.ui.fragment.game_information

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.data_component.data.GameDetailRecommendBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.dalsalor.game_component.ui.fragment.game_information.getRecommendGame as loadRecommendGame

/** View model of the game information page: the list of recommended games. */
class GameInformationFragmentViewModel : BaseViewModel() {

    internal val recommendListState = MutableStateFlow<List<GameDetailRecommendBean>>(emptyList())

    val mRecommendGameListStateFlow: StateFlow<List<GameDetailRecommendBean>> get() = recommendListState

    /** Loads the games recommended for gameId into mRecommendGameListStateFlow. */
    fun getRecommendGame(gameId: Int) {
        viewModelScope.launch { loadRecommendGame(gameId) }
    }
}
