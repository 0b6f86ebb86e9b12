/*
 * Holds the signing form's state: a bank list flow that starts empty, and the signing result that
 * the click listener posts. Each mutable holder is also exposed under a read-only type.
 */
package com.dalsalor.user_component.ui.fragment.withdraw_sign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.data_component.data.BankListBean
import com.dalsalor.data_component.data.SignContractLingGongResult
import com.dalsalor.data_component.model.BaseDataModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WithdrawSignFragmentViewModel : BaseViewModel() {
    val mutableSignList = MutableStateFlow(emptyList<BankListBean>())
    val signList: StateFlow<List<BankListBean>> = mutableSignList

    /**
     * It has no initial value, so observers receive nothing until the first result is posted.
     */
    val mutableSignResult = MutableLiveData<BaseDataModel<SignContractLingGongResult>>()
    val signResult: LiveData<BaseDataModel<SignContractLingGongResult>> = mutableSignResult
}
