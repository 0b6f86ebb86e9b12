/*
 * Holds the user info screen's state as StateFlows: a voucher count, two action lists and an
 * activity cover. Each loader launches in viewModelScope, fetches or builds its data, and writes
 * the private MutableStateFlow, which collectors read through the read-only view declared beside
 * it. A failed or empty response leaves the previous value in place. The defaults of 0, empty
 * lists and a new ActivityCoverBean therefore stay until a load succeeds.
 */
package com.dalsalor.user_component.ui.fragment.user_info

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.network.repository.UserRepository
import com.dalsalor.common_component.network.repository.VoucherRepository
import com.dalsalor.data_component.bean.UserActionHeaderBean
import com.dalsalor.data_component.data.ActivityCoverBean
import com.dalsalor.user_component.enums.UserCommonAction
import com.dalsalor.user_component.enums.UserOtherAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UserInfoFragmentViewModel : BaseViewModel() {
    private val voucherNum = MutableStateFlow(0)
    val voucherNumFlow: StateFlow<Int> = voucherNum

    /**
     * Items mix one UserActionHeaderBean with enum constants, hence the Any element type.
     */
    private val userActions = MutableStateFlow<List<Any>>(emptyList())
    val userActionsFlow: StateFlow<List<Any>> = userActions

    val otherActions = MutableStateFlow<List<Any>>(emptyList())
    val otherActionsFlow: StateFlow<List<Any>> = otherActions

    private val activityCover = MutableStateFlow(ActivityCoverBean())
    val activityCoverFlow: StateFlow<ActivityCoverBean> = activityCover

    fun getVoucherNum() {
        // Logged-out users get 0 without any request, which also clears a count left over from an
        // earlier login.
        if (!UserInfoManager.instance.isLoggedIn()) {
            viewModelScope.launch {
                voucherNum.value = 0
            }
            return
        }
        viewModelScope.launch {
            val voucherModel = VoucherRepository.getVoucherNum()
            if (voucherModel.isSuccess && voucherModel.data != null) {
                voucherNum.value = voucherModel.data!!
            }
        }
    }

    fun getActionList() {
        viewModelScope.launch {
            val userActionList: MutableList<Any> = ArrayList()
            userActionList.add(UserActionHeaderBean("常用功能"))
            userActionList.addAll(UserCommonAction.values())
            val userInfo = UserInfoManager.instance.getUserInfo()
            // A null userInfo fails all three checks, so every optional entry is removed. For
            // example, fanBuyMonth 2, inGmwhitelist 0 and showRoleTransaction null keeps
            // MONTH_CARD but drops PAY_ACCOUNT and ROLE_RECORD.
            if (userInfo?.fanBuyMonth != 1 && userInfo?.fanBuyMonth != 2) {
                userActionList.removeAll { bean: Any -> bean == UserCommonAction.MONTH_CARD }
            }
            if (userInfo?.inGmwhitelist != 1) {
                userActionList.removeAll { bean: Any -> bean == UserCommonAction.PAY_ACCOUNT }
            }
            if (userInfo?.showRoleTransaction != true) {
                userActionList.removeAll { bean: Any -> bean == UserCommonAction.ROLE_RECORD }
            }
            userActions.value = userActionList

            val otherActionList: MutableList<Any> = ArrayList()
            otherActionList.add(UserActionHeaderBean("其他功能"))
            otherActionList.addAll(UserOtherAction.values())
            otherActions.value = otherActionList
        }
    }

    fun getActivityCover() {
        viewModelScope.launch {
            val coverBeanBaseModel = UserRepository.getActivityCover()
            val coverBean = coverBeanBaseModel.data
            // On failure or null data the cover keeps its last value.
            if (coverBeanBaseModel.isSuccess && coverBean != null) {
                activityCover.value = coverBean
            }
        }
    }
}
