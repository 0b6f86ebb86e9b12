/*
 * Loads the bank list from the earnings repository, with a loading indicator shown around the
 * request, and keeps the latest successful list in a state flow that starts empty. A failed
 * request shows the result message as a toast instead.
 */
package com.dalsalor.user_component.ui.fragment.add_earnings_bank_zfb_status

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.EarningsRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.data_component.data.BankListBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AddEarningsBankCardAliPayViewModel : BaseViewModel() {

    private val mutableBankList = MutableStateFlow<List<BankListBean>>(listOf())
    val bankList: StateFlow<List<BankListBean>> = mutableBankList

    fun getBankList() {
        viewModelScope.launch {
            showLoading()
            val result = EarningsRepository.getBankList()
            hideLoading()

            val data = result.data
            // A success result with null data is handled like a failure, so the previous list
            // stays in place.
            if (result.isSuccess && data != null) {
                mutableBankList.emit(data)
            }
            else {
                ToastUtils.showToastInApp(result.message)
            }
        }
    }
}
