/*
 * Holds the platform activity list as LiveData of PagingData and books activities. appointActive
 * calls the repository and shows a toast on an expired login or a failure. Otherwise it marks the
 * booked row and emits on refreshEvents.
 */
package com.dalsalor.user_component.ui.fragment.active_center_platform

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.ActivityRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.data_component.data.PlatformActiveBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * 活动中心平台页面的 ViewModel。
 *
 * 负责管理平台活动分页数据与预约活动等操作。
 */
class ActiveCenterPlatformViewModel : BaseViewModel() {

    /**
     * Created with no replay and no buffer, so emit waits for active collectors, and an event sent
     * while none are collecting is not kept. refreshEventsFlow is the same instance.
     */
    val refreshEvents = MutableSharedFlow<Any>()
    val refreshEventsFlow: MutableSharedFlow<Any> = refreshEvents

    /**
     * 平台活动分页数据
     *
     * 使用 LiveData 封装
     */
    val pagingData: MutableLiveData<PagingData<PlatformActiveBean>> =
        ActivityRepository.getPlatformCenters(viewModelScope) as MutableLiveData<PagingData<PlatformActiveBean>>

    /**
     * Runs on the main thread because it toggles loading and assigns pagingData.value. Loading is
     * hidden before the result checks, so each path that returns leaves it off.
     */
    suspend fun appointActive(bean: PlatformActiveBean) = withContext(Dispatchers.Main) {
        showLoading()
        val result = ActivityRepository.appointActive(bean.id)
        hideLoading()
        if (isTokenExpired(result.code, true)){
            ToastUtils.showToastInApp("您的登录信息已失效，请重新登录!")
            return@withContext
        }
        if (result.isFail) {
            ToastUtils.showToastInApp(result.message)
            return@withContext
        }

        // Only the row with the same id is replaced, by a copy of bean with activityState = 2. A null
        // value stays null.
        pagingData.value = pagingData.value?.map { item ->
            if (item.id == bean.id) bean.copy(activityState = 2)
            else item
        }

        refreshEvents.emit(Any())
    }
}
