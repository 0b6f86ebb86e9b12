/*
 * Backs the signing screen with two event streams. One relays the status passed to commitSign, and
 * the other delivers the sign result fetched by getSignInfo for a workersId. Both are SharedFlows
 * without replay, so an event emitted before the screen collects is lost.
 */
package com.dalsalor.user_component.ui.activities.withdraw_sign

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.EarningsRepository
import com.dalsalor.data_component.data.SignResultBean
import com.dalsalor.user_component.enums.SignResultStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class WithdrawSignViewModel : BaseViewModel() {

    private val _signResultStatusEvents = MutableSharedFlow<SignResultStatus>()
    val signResultStatusEventsFlow = _signResultStatusEvents

    private val _signResultEvents = MutableSharedFlow<SignResultBean>()
    val signResultEventsFlow = _signResultEvents

    /**
     * 提交结果
     */
    fun commitSign(signResultStatus: SignResultStatus) {
        viewModelScope.launch {
            // The emit runs in a coroutine so that it can suspend until collectors take the event,
            // without blocking the caller.
            _signResultStatusEvents.emit(signResultStatus)
        }
    }

    /**
     * 获取签名详情
     */
    fun getSignInfo(workersId: Int) {
        viewModelScope.launch {
            showLoading()
            val model = EarningsRepository.getSignResult(workersId)
            hideLoading()
            // A failed response or one without data emits nothing and shows no toast, unlike the
            // manager ViewModel.
            if (model.isSuccess){
                model.data?.let {
                    _signResultEvents.emit(it)
                }
            }
        }
    }
}
