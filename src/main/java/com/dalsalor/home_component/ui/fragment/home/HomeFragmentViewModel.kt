/*
 * Holds home screen state: the template list fetched from HomeRepository, the tab bar's
 * light-style flag, and one-off events for rank tab selection, action bar status, action card
 * checks and empty state. Each public method launches in viewModelScope to set a StateFlow or emit
 * on a SharedFlow, and the UI collects these through read-only views.
 */
package com.dalsalor.home_component.ui.fragment.home

import android.graphics.Rect
import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.HomeRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.data_component.data.HomeTemplateBean
import com.dalsalor.data_component.enums.HomeTemplate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HomeFragmentViewModel: BaseViewModel(){

    private val _templateList = MutableStateFlow<List<HomeTemplateBean>>(emptyList())
    // 模板列表
    val templateListFlow: StateFlow<List<HomeTemplateBean>> = _templateList

    /**
     * These SharedFlows have no replay or buffer, so an event reaches only collectors subscribed
     * at that moment, and emit suspends until each of them takes it.
     */
    private val _templateLoaded = MutableSharedFlow<Any>()
    val templateLoadedFlow: SharedFlow<Any> = _templateLoaded

    // 发送选中指定榜单Tab事件
    private val _rankTabSelected = MutableSharedFlow<Int>()
    val rankTabSelectedFlow: SharedFlow<Int> = _rankTabSelected

    // 发送ActionBar状态
    private val _actionBarStatus = MutableSharedFlow<Pair<Int, Rect?>>()
    val actionBarStatusFlow: SharedFlow<Pair<Int, Rect?>> = _actionBarStatus

    // 设置HomeTabLayout色值样式
    private val _homeTabLayoutStyle = MutableStateFlow(false)
    val homeTabLayoutStyleFlow: StateFlow<Boolean> = _homeTabLayoutStyle

    // 请求接口后发送空状态事件
    private val _emptyEstate = MutableSharedFlow<Boolean>()
    val emptyEstateFlow: SharedFlow<Boolean> = _emptyEstate

    // 发送ActionCard可见性检查事件
    private val _actionCard = MutableSharedFlow<Int>()
    val actionCardFlow: SharedFlow<Int> = _actionCard

    // 切换TabLayout色值
    fun changeHomeTabLayoutStyle(isLight : Boolean){
        viewModelScope.launch {
            // Setting a value equal to the current one notifies no collector.
            _homeTabLayoutStyle.value = isLight
        }
    }

    // 检查ActionCard可见性
    fun checkActionCardViewVisible(actionBarIndex: Int) {
        viewModelScope.launch {
            _actionCard.emit(actionBarIndex)
        }
    }

    // 发送ActionBar状态
    fun emitActionBarStatus(templateId: Int, actionBarRect: Rect?) {
        viewModelScope.launch {
            _actionBarStatus.emit(templateId to actionBarRect)
        }
    }

    /**
     * 获取首页模板列表
     */

    fun getTemplateList() {
        viewModelScope.launch {
            val result = HomeRepository.getTemplateList()
            val newList = result.data
            // On failure the message is shown, and the empty state is raised only if nothing was
            // loaded before, so a failed refresh keeps the templates already shown.
            if (result.isFail || newList == null) {
                result.message.apply {
                    ToastUtils.showToastInApp(this)
                }
                if (templateListFlow.value.isEmpty()) _emptyEstate.emit(true)
                return@launch
            }
            // Drops entries whose type matches no HomeTemplate constant.
            val supportedList = newList.filter { info ->
                HomeTemplate.values().any { template -> template.type == info.type }
            }
            // The empty state is cleared even if filtering left no entries, and the list is set
            // before the loaded signal so collectors can read it then.
            _emptyEstate.emit(false)
            _templateList.value = supportedList
            _templateLoaded.emit(Any())
        }
    }

    // 切换榜单Tab
    fun switchRankTab(tab: Int) {
        viewModelScope.launch {
            _rankTabSelected.emit(tab)
        }
    }

}
