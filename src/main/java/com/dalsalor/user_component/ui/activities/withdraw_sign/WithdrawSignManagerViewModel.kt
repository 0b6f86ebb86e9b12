/*
 * Loads the platforms the user can sign for. When a row is chosen, it fetches that platform's sign
 * result and emits it as a one-shot WithdrawSignParams event. getSignPlatformList has to fill
 * signPlatforms first, because getSignInfo checks the index against that list and does nothing
 * when the list is empty. Both calls show loading around the repository request and show the
 * server message as a toast on failure.
 */
package com.dalsalor.user_component.ui.activities.withdraw_sign

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.EarningsRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.data_component.bean.WithdrawSignParams
import com.dalsalor.data_component.data.SignPlatformBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 平台签名列表界面
 */
class WithdrawSignManagerViewModel : BaseViewModel() {

    /**
     * 可签名平台
     */
    private val _signPlatforms = MutableStateFlow(emptyList<SignPlatformBean>())
    val signPlatforms = _signPlatforms

    /**
     * 点击平台签名查询是否可以提交签名，可以提交事件
     */
    private val _signParamsEvents = MutableSharedFlow<WithdrawSignParams>()
    /**
     * This has no replay, so an event emitted while the screen is not collecting is dropped.
     */
    val signParamsEventsFlow = _signParamsEvents

    /**
     * 获取签名渠道列表
     */
    fun getSignPlatformList() {
        viewModelScope.launch {
            showLoading()
            val model = EarningsRepository.getSignPlatformList()
            hideLoading()
            // On failure the message is shown as a toast and the current list stays unchanged.
            if (model.isFail){
                ToastUtils.showToastInApp(model.message)
                return@launch
            }
            if (model.isSuccess){
                // A success with null data is ignored, while an empty list replaces the old one.
                model.data?.let {
                    _signPlatforms.value = it
                }
            }
        }
    }

    /**
     * 获取签名详情
     */
    fun getSignInfo(index: Int) {
        // An out-of-range index returns without any message. For example, index 0 against an empty
        // list (size 0) stops here.
        if (index >= signPlatforms.value.size) {
            return
        }
        viewModelScope.launch {
            // The id is read inside the coroutine, from the list as it stands when the coroutine
            // starts.
            val workersId = signPlatforms.value[index].workersId
            showLoading()
            val model = EarningsRepository.getSignResult(workersId)
            hideLoading()
            if (model.isFail){
                ToastUtils.showToastInApp(model.message)
                return@launch
            }
            if (model.isSuccess){
                model.data?.let {
                    // The result is paired with the platform id so the receiver knows which
                    // platform it belongs to.
                    _signParamsEvents.emit(WithdrawSignParams(workersId, it))
                }
            }
        }
    }
}
