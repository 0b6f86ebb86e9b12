/*
 * Loads the user's voucher history in viewModelScope and exposes three streams: a one-shot refresh
 * signal, a replayed loading status and the list state. Each fetch first emits the refresh signal,
 * whatever the outcome. It then emits ERROR with a toast on failure, or EMPTY when the data is
 * null or empty, or HIDE followed by the new list.
 */
package com.dalsalor.user_component.ui.activities.user_voucher_history

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.VoucherRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.data_component.data.UserVoucherHistoryBean
import com.dalsalor.data_component.model.BaseDataModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * create 代金券历史 ViewModel
 */
class UserVoucherHistoryViewModel : BaseViewModel() {

    /**
     * Has no replay or buffer, so emit waits for active collectors and the signal is lost if
     * nobody is collecting at that moment.
     */
    private val _refreshSignal = MutableSharedFlow<Any>()
    val refreshSignalFlow: SharedFlow<Any> = _refreshSignal
    /**
     * Replay of one lets a collector that subscribes late still receive the latest status.
     */
    private val _loadingStatus = MutableSharedFlow<LoadingView.StatusType>(replay = 1)
    val loadingStatusFlow: SharedFlow<LoadingView.StatusType> = _loadingStatus

    /**
     * Starts empty, and only the success path writes it, so a failed or empty fetch leaves the
     * previous list in place.
     */
    private val _voucherHistoryState = MutableStateFlow<List<UserVoucherHistoryBean>>(listOf())
    val voucherHistoryStateFlow: StateFlow<List<UserVoucherHistoryBean>> =
        _voucherHistoryState

    fun getUserVoucherHistory() {
        viewModelScope.launch {
            val baseDataModel = VoucherRepository.getUserVoucherHistory()
            // Sent on every completion, success or failure, so a listener can end a refresh in
            // both cases.
            _refreshSignal.emit(Any())
            if (baseDataModel.isFail) {
                _loadingStatus.emit(LoadingView.StatusType.ERROR)
                ToastUtils.showToastInApp(baseDataModel.message)
                return@launch
            }
            // A null data field is handled exactly like an empty list.
            val list: List<UserVoucherHistoryBean> = baseDataModel.data ?: emptyList()
            if (list.isEmpty()) {
                _loadingStatus.emit(LoadingView.StatusType.EMPTY)
                return@launch
            }
            // HIDE is emitted before the list is assigned, so status observers see it first.
            _loadingStatus.emit(LoadingView.StatusType.HIDE)
            _voucherHistoryState.value = list
        }
    }

}
