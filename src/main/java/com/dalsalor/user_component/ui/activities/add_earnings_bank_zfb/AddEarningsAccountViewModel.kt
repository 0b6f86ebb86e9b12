/*
 * Exposes two StateFlows for a withdrawal-account screen. One carries the result of adding a
 * withdrawal account, and the other carries the outcome of polling the Alipay OAuth bind status.
 * Both start as null, which means no result yet. Each call runs in viewModelScope, so the work
 * stops when the ViewModel is cleared.
 */
package com.dalsalor.user_component.ui.activities.add_earnings_bank_zfb

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.EarningsRepository
import com.dalsalor.data_component.model.BaseDataModel
import com.dalsalor.user_component.enums.WithdrawType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AddEarningsAccountViewModel : BaseViewModel() {

    private val _addAccountResult = MutableStateFlow<BaseDataModel<*>?>(null)
    val addAccountResultFlow: StateFlow<BaseDataModel<*>?> = _addAccountResult

    private val _aliPayBindStatus = MutableStateFlow<BaseDataModel<*>?>(null)
    val aliPayBindStatusFlow: StateFlow<BaseDataModel<*>?> = _aliPayBindStatus

    fun addWithdrawAccount(withdrawType: WithdrawType, bankName: String, account: String, phone: String) {
        viewModelScope.launch {
            showLoading()
            val result = EarningsRepository.addWithdrawAccount(
                    withdrawType.type, bankName, account, phone
            )
            // Loading is hidden before the result is published, and the result is posted whether
            // the request succeeded or failed.
            hideLoading()
            _addAccountResult.value = result
        }
    }

    // Polls every 3 seconds until the bind status is 1 (bound) or 2 (failed).
    fun queryAliPayBindStatus(verifyId: String) {
        viewModelScope.launch {
            val result = EarningsRepository.getAliOAuthResult(verifyId)
            val data = result.data
            // A failed request, missing data or any status other than 1 or 2 falls through to the
            // 3-second retry.
            if (result.isSuccess && data != null) {
                if (data.status == 1) {
                    _aliPayBindStatus.value = BaseDataModel.onSuccess(true)
                    return@launch
                } else if (data.status == 2) {
                    _aliPayBindStatus.value = BaseDataModel.onFail<Any>(message = result.message)
                    return@launch
                }
            }
            delay(3000L)
            // Each retry launches a new coroutine, and the polling has no limit on the number of
            // attempts.
            queryAliPayBindStatus(verifyId)
        }
    }
}
