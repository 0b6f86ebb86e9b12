/*
 * Loads the user's voucher list and checks whether a voucher can be recharged, publishing results
 * through shared flows. A refresh event follows every finished request. The list request also sets
 * a loading-view status and delivers the list, while the recharge check delivers the voucher when
 * recharge is allowed. The flows have no replay, so anything emitted while no collector is
 * subscribed is dropped.
 */
package com.dalsalor.user_component.ui.activities.user_voucher

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.VoucherRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.data_component.data.UserVoucherBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class UserVoucherViewModel : BaseViewModel() { // 继承BaseViewModel

    private val _refreshEvents = MutableSharedFlow<Any>()
    val refreshEventsFlow = _refreshEvents

    private val _loadingStatus = MutableSharedFlow<LoadingView.StatusType>()
    val loadingStatusFlow = _loadingStatus

    private val _voucherList = MutableSharedFlow<List<UserVoucherBean>>()
    val voucherListFlow = _voucherList

    private val _rechargeEvents = MutableSharedFlow<UserVoucherBean>()
    val rechargeEventsFlow = _rechargeEvents

    /**
     * 查询是否能充值
     */
    fun getCanRecharge(bean: UserVoucherBean) {
        viewModelScope.launch {
            // Unlike getVoucherList, this request shows the shared loading indicator.
            showLoading(this@UserVoucherViewModel)
            val canRecharge = VoucherRepository.getCanRecharge(bean.pfgameId, bean.platformId)
            hideLoading()
            // Emitted before the result check so that refresh indicators stop on both failure and
            // success.
            _refreshEvents.emit(Any())
            if (canRecharge.isFail) {
                ToastUtils.showToastInApp(canRecharge.message)
                return@launch
            }

            // Only a value of 1 triggers recharge; any other value, including null, ends silently.
            if (canRecharge.data == 1) {
                _rechargeEvents.emit(bean)
            }
        }
    }

    /**
     * 获取用户代金券列表
     */
    fun getVoucherList() {
        viewModelScope.launch {
            // This request uses no loading dialog; progress is shown through the loading status
            // flow instead.
            val result = VoucherRepository.getUserVoucherList()
            _refreshEvents.emit(Any())
            when {
                result.isFail -> {
                    _loadingStatus.emit(LoadingView.StatusType.ERROR)
                    ToastUtils.showToastInApp(result.message)
                }

                // Covers both a null and an empty list, which show the EMPTY state.
                result.data.isNullOrEmpty() -> {
                    _loadingStatus.emit(LoadingView.StatusType.EMPTY)
                }

                else -> {
                    _loadingStatus.emit(LoadingView.StatusType.HIDE)
                    // The non-null assertion holds because the previous branch already excluded
                    // null data.
                    _voucherList.emit(result.data!!)
                }
            }
        }
    }
}
