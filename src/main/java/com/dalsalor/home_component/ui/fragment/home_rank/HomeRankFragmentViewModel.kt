/*
 * Feeds home rank types, loading status and a background alpha to the UI as flows, with work run
 * in viewModelScope. Each completed getHomeRankType call emits one status (ERROR, EMPTY or HIDE).
 * It replaces the list only when data is present, so earlier data stays after a failure or an
 * empty result.
 */
package com.dalsalor.home_component.ui.fragment.home_rank

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.HomeRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.data_component.data.HomeRankTypeBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HomeRankFragmentViewModel : BaseViewModel() {

    /**
     * Starts as an empty list, so collectors see an empty list before the first successful load.
     */
    private val _homeRankList = MutableStateFlow<List<HomeRankTypeBean>>(listOf())
    val homeRankListFlow: StateFlow<List<HomeRankTypeBean>> = _homeRankList

    /**
     * Replays the latest status, so a UI that starts collecting after getHomeRankType still
     * receives it.
     */
    private val _loadingStatus = MutableSharedFlow<LoadingView.StatusType>(replay = 1)
    val loadingStatusFlow: SharedFlow<LoadingView.StatusType> = _loadingStatus

    /**
     * Holds 0F until updateBackgroundAlpha is first called.
     */
    private val _backgroundAlpha = MutableStateFlow(0F)
    val backgroundAlphaFlow: StateFlow<Float> = _backgroundAlpha

    /**
     * Passes any Float through unchanged, with no range check here.
     */
    fun updateBackgroundAlpha(alpha: Float){
        viewModelScope.launch {
            _backgroundAlpha.value = alpha
        }
    }

    fun getHomeRankType(){
        viewModelScope.launch {
            HomeRepository.getHomeRankType().run {
                // On failure, emits ERROR and shows the repository message, leaving the list
                // untouched.
                if (isFail){
                    _loadingStatus.emit(LoadingView.StatusType.ERROR)
                    ToastUtils.showToastInApp(message)
                    return@launch
                }

                // Null and empty data both map to EMPTY, and this check is what keeps the later !!
                // from throwing.
                if (data.isNullOrEmpty()) {
                    _loadingStatus.emit(LoadingView.StatusType.EMPTY)
                    return@launch
                }

                // Emits HIDE before the list is set, so status collectors can react before the new
                // list arrives.
                _loadingStatus.emit(LoadingView.StatusType.HIDE)
                _homeRankList.value = data!!
            }
        }
    }



}
