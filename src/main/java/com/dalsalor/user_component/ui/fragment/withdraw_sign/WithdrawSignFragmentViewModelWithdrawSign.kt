/*
 * Runs the fragment's two network calls in viewModelScope. getBankList stores the list in
 * mutableSignList only when the call succeeds with data, and otherwise shows its message as a
 * toast; withdrawSign shows loading around the sign request and puts the result, success or not,
 * into mutableSignResult for the fragment's observer.
 */
package com.dalsalor.user_component.ui.fragment.withdraw_sign

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.network.repository.EarningsRepository
import com.dalsalor.common_component.utils.ToastUtils
import kotlinx.coroutines.launch

/**
 * Description : Bank list loading and withdraw sign requests.
 */
fun WithdrawSignFragmentViewModel.getBankList() {
    viewModelScope.launch {
        val result = EarningsRepository.getBankList()
        val data = result.data
        if (result.isSuccess && data != null) {
            mutableSignList.value = data
        } else {
            ToastUtils.showToastInApp(result.message)
        }
    }
}

fun WithdrawSignFragmentViewModel.withdrawSign(
    bankName: String,
    bankCardNumber: String,
    bankPhone: String,
    workersId: Int?,
    withdrawEnterType: Int,
) {
    viewModelScope.launch {
        showLoading()

        val result = EarningsRepository.signContractLingGongPlatform(
            bankName,
            bankCardNumber,
            bankPhone,
            workersId,
            withdrawEnterType
        )

        hideLoading()

        mutableSignResult.value = result
    }
}
