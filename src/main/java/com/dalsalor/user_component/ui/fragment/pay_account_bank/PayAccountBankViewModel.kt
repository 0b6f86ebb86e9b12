package com.dalsalor.user_component.ui.fragment.pay_account_bank

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.EarningsRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.data_component.data.ContractAccountBean
import com.dalsalor.user_component.enums.WithdrawType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class PayAccountBankViewModel: BaseViewModel() {

    var withdrawType = WithdrawType.WITHDRAW_TYPE_BANK_CARD

    /**
     * Replay of one keeps the initial trigger for a collector that subscribes later, so the
     * tryEmit in init is not lost.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>(replay = 1)

    val contractAccountListFlow: Flow<PagingData<ContractAccountBean>> by lazy {
        // Each trigger cancels the previous paging flow and reads withdrawType again, so a change
        // to it takes effect only on the next refresh. Not cached, so each new collection (a
        // return to the page) loads the list again and nothing is left running in viewModelScope.
        refreshTrigger.transformLatest {
            emitAll(
                EarningsRepository.getContractAccountList(withdrawType.type)
            )
        }
    }

    init {
        refreshTrigger.tryEmit(Unit)
    }

    /**
     * 删除支付账户
     */
    fun deleteContractAccount(contractAccountBean: ContractAccountBean) {
        viewModelScope.launch {
            showLoading()
            val model = EarningsRepository.deleteContractAccount(contractAccountBean.id)
            hideLoading()
            when {
                model.isFail -> {
                    ToastUtils.showToastInApp(model.message)
                }
                model.isSuccess -> {
                    // Re-emitting reloads the list after a successful delete.
                    refreshTrigger.emit(Unit)
                }
            }
        }
    }
}
