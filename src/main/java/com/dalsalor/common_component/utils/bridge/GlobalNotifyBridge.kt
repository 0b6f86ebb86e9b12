/*
 * Relays app-wide UI signals between components through Kotlin flows held in one object. One-off
 * events go through SharedFlows with no replay, so a value emitted while nobody collects is lost;
 * these are tab routes, update status, tab layout style and discount records. On/off states go
 * through StateFlows, which hand new collectors the latest value; these are the guide dialog, gray
 * style and new-version tips. Each public function only launches a coroutine on
 * SupervisorScope.main to emit or assign, so callers never suspend and the change lands after the
 * call returns.
 */
package com.dalsalor.common_component.utils.bridge

import com.dalsalor.common.utils.coroutine.SupervisorScope
import com.dalsalor.data_component.bean.DownloadRecord
import com.dalsalor.data_component.enums.AppUpdateStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object GlobalNotifyBridge {
    /**
     * A default MutableSharedFlow has no buffer, so emit suspends inside the launched coroutine
     * until every current collector has taken the route.
     */
    private val mainTabRouteEvents = MutableSharedFlow<String>()
    val mainTabRouteFlow: SharedFlow<String> = mainTabRouteEvents

    /**
     * A StateFlow skips an assignment equal to its current value, so calling
     * showBuff3HomeGuideDialog twice notifies collectors only once.
     */
    private val buff3HomeGuideVisible = MutableStateFlow(false)
    val buff3HomeGuideVisibleFlow: StateFlow<Boolean> = buff3HomeGuideVisible

    private val homeGrayStyleEnabled = MutableStateFlow(false)
    val homeGrayStyleEnabledFlow: StateFlow<Boolean> = homeGrayStyleEnabled

    private val appUpdateStatusEvents = MutableSharedFlow<Pair<AppUpdateStatus, String>>()
    val appUpdateStatusFlow: SharedFlow<Pair<AppUpdateStatus, String>> = appUpdateStatusEvents

    private val homeTabLayoutStyleEvents = MutableSharedFlow<Int>()
    val homeTabLayoutStyleFlow: SharedFlow<Int> = homeTabLayoutStyleEvents

    private val newVersionTipsVisible = MutableStateFlow(false)
    val newVersionTipsVisibleFlow: StateFlow<Boolean> = newVersionTipsVisible

    fun changeHomeTabLayoutStyle(lightStyle: Int) {
        SupervisorScope.main.launch {
            homeTabLayoutStyleEvents.emit(lightStyle)
        }
    }

    fun dispatchDiscountAccountReceive(record: DownloadRecord) {
        SupervisorScope.main.launch {
            discountAccountReceiveEvents.emit(record)
        }
    }

    fun setNewVersionTipsVisible(isVisible: Boolean) {
        SupervisorScope.main.launch {
            newVersionTipsVisible.value = isVisible
        }
    }

    fun setupHomeGrayStyle(enable: Boolean) {
        SupervisorScope.main.launch {
            homeGrayStyleEnabled.value = enable
        }
    }

    fun showBuff3HomeGuideDialog() {
        SupervisorScope.main.launch {
            buff3HomeGuideVisible.value = true
        }
    }

    fun switchMainTabChild(routeUrl: String) {
        SupervisorScope.main.launch {
            mainTabRouteEvents.emit(routeUrl)
        }
    }

    fun updateStatusChanged(status: AppUpdateStatus, versionName: String) {
        SupervisorScope.main.launch {
            appUpdateStatusEvents.emit(status to versionName)
        }
    }

    private val discountAccountReceiveEvents = MutableSharedFlow<DownloadRecord>()
    val discountAccountReceiveFlow: SharedFlow<DownloadRecord> = discountAccountReceiveEvents

    /** The id of a game whose XiYou discounts changed; its open detail page reloads them. */
    val xiYouDiscountFlow = MutableSharedFlow<Int>()
}
