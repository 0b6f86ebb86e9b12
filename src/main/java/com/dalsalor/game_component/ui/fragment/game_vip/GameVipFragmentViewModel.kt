package com.dalsalor.game_component.ui.fragment.game_vip

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.data_component.data.GameVipAllBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** View model of the game VIP page: the VIP level table and its loading state. */
class GameVipFragmentViewModel : BaseViewModel() {

    internal val vipListFlow = MutableStateFlow<List<GameVipAllBean.GameVipBean>>(emptyList())

    internal val statusFlow = MutableStateFlow(LoadingView.StatusType.LOADING)

    val gameVipFlow: StateFlow<List<GameVipAllBean.GameVipBean>> get() = vipListFlow

    val loadingStatusTypeFlow: StateFlow<LoadingView.StatusType> get() = statusFlow

    /** Loads the VIP table of gameId. */
    fun getGameVip(gameId: Int) {
        viewModelScope.launch { loadGameVip(gameId) }
    }
}
