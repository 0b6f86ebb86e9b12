/*
 * Runs the withdraw page's network calls on viewModelScope and hands results back through four
 * shared flows: bound accounts, withdraw descriptions, withdraw success and a specific withdraw
 * error. Failed responses are shown as in-app toasts, except a withdrawal's code 3, which goes to
 * the error flow for the page to handle. The flows have no replay, so a collector must already be
 * subscribed when a value is emitted, or that value is lost.
 */
package com.dalsalor.user_component.ui.activities.withdraw_income

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.EarningsRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.data_component.data.BindContractAccount
import com.dalsalor.user_component.enums.WithdrawType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class WithdrawIncomeViewModel : BaseViewModel() {

    /**
     * Pairs the account list with whether a click triggered the fetch, so a collector can tell a
     * user refresh from other calls.
     */
    private val bindAccountFlow = MutableSharedFlow<Pair<Boolean, List<BindContractAccount>>>()
    val bindAccountState = bindAccountFlow

    private val withdrawDesFlow = MutableSharedFlow<List<String>>()
    val withdrawDesState = withdrawDesFlow

    private val withdrawSuccessFlow = MutableSharedFlow<Boolean>()
    val withdrawSuccessState = withdrawSuccessFlow

    private val withdrawErrorFlow = MutableSharedFlow<String?>()
    val withdrawErrorState = withdrawErrorFlow

    /**
     * 获取绑定的提现账户
     * @param clickAction 是否是点击事件所触发
     */
    fun getBindContractAccount(clickAction: Boolean, withdrawType: WithdrawType) {
        viewModelScope.launch {
            val rep = EarningsRepository.getBindContractAccount(withdrawType.type)
            if (rep.isSuccess) {
                // A successful response with null data emits nothing and shows no toast.
                val data = rep.data ?: return@launch
                bindAccountFlow.emit(Pair(clickAction, data))
            } else {
                ToastUtils.showToastInApp(rep.message)
            }
        }
    }

    /**
     * 提现
     * @param money 提现金额
     * @param payPassword 支付密码
     * @param recipientAccount 收款账户
     * @param againCommit 是否继续提交
     */
    fun withdrawEarnings(money: Double, payPassword: String, recipientAccount: String, payType: WithdrawType, againCommit: Boolean) {
        viewModelScope.launch {
            showLoading()
            val rep = EarningsRepository.withdrawEarnings(money, payPassword, recipientAccount, payType.type,againCommit)
            // Loading is hidden as soon as the call returns and before the result is checked, so
            // it is dismissed on both success and failure.
            hideLoading()
            if (rep.isSuccess) {
                withdrawSuccessFlow.emit(true)
            } else {
                if (rep.code == 3) {
                    withdrawErrorFlow.emit(rep.message)
                }else {
                    ToastUtils.showToastInApp(rep.message)
                }
            }
        }
    }

    /**
     * 获取提现说明
     */
    fun getWithdrawDes() {
        viewModelScope.launch {
            val rep = EarningsRepository.getWithdrawDes()
            if (rep.isSuccess) {
                val data = rep.data ?: return@launch
                withdrawDesFlow.emit(data)
            } else {
                ToastUtils.showToastInApp(rep.message)
            }
        }
    }

}
