/*
 * Backs the pay account list by exposing a paged, status-filtered stream of bound accounts for
 * payAccountType as LiveData, and by unbinding accounts through UserRepository. After a successful
 * unbind it emits a signal on events. It then rewrites the current page data so the unbound entry
 * shows the UNBINDING status without a reload.
 */
package com.dalsalor.user_component.ui.fragment.pay_account_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.UserRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.data_component.data.PayAccountBoundBean
import com.dalsalor.data_component.enums.PayAccountType
import com.dalsalor.user_component.ui.fragment.pay_account_list.enums.PayAccountStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PayAccountListFragmentViewModel : BaseViewModel() {

    private val mutableEvents = MutableSharedFlow<Any>()
    val events = mutableEvents

    /**
     * Must be set before payAccountFlow is first read, because the lazy initializer reads it only
     * once. Changing it later does not rebuild the stream.
     */
    lateinit var payAccountType: PayAccountType

    val payAccountFlow: MutableLiveData<PagingData<PayAccountBoundBean>> by lazy {
        UserRepository.instance.getPayAccountList(payAccountType).map {
            it.filter { bean ->
                //过滤data里，状态为非status枚举中定义的状态
                PayAccountStatus.values().any {
                    it.status == bean.status
                }
            }
        }.cachedIn(viewModelScope).asLiveData() as MutableLiveData<PagingData<PayAccountBoundBean>>
    }

    fun unbindAccount(accountId: String, remark: String) {
        viewModelScope.launch {
            showLoading()
            val model = UserRepository.instance.unbindPayAccount(accountId, remark)
            hideLoading()
            // On failure the repository's message is toasted and the list is left unchanged.
            if (model.isFail) {
                ToastUtils.showToastInApp(model.message)
            } else {
                mutableEvents.emit(Any())

                changeAccountStatus(accountId)
            }
        }
    }

    private fun changeAccountStatus(accountId: String) {
        // Only the entry with a matching id is copied with the new status. If no page data has
        // arrived yet, the value stays null.
        payAccountFlow.value = payAccountFlow.value?.map {
            if (it.id == accountId) {
                it.copy(status = PayAccountStatus.UNBINDING.status)
            } else {
                it
            }
        }
    }

}
