/*
 * Loads the classify tags, puts a fixed "精选" tag with id -1024 in front of them, and tracks which
 * tag is selected, exposing the list, the selected index and a non-"精选" flag as flows.
 * getClassifyTabs emits LOADING, then ERROR or HIDE, fills both tag flows with one list, then
 * calls setSelectedItem(-1024). Only classifyTags is rewritten by setSelectedItem, so classifyTabs
 * keeps the flags it was loaded with. The sort choice is not stored here but written to
 * SortTypeBridge.
 */
package com.dalsalor.home_component.ui.fragment.classify_tags

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.ClassifyRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.utils.bridge.SortTypeBridge
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.data_component.data.ClassifyTagsBean
import com.dalsalor.data_component.enums.ClassifySortType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ClassifyTagsFragmentViewModel : BaseViewModel() {

    /**
     * 加载状态
     */
    private val loadingStatus = MutableSharedFlow<LoadingView.StatusType>(replay = 1)
    /**
     * Replays the latest status, so a collector that starts after getClassifyTabs still
     * receives it.
     */
    val loadingStatusFlow: SharedFlow<LoadingView.StatusType> = loadingStatus

    /**
     * 是否选中了"精选"以外的标签
     */
    private val hasTagSelection = MutableStateFlow(false)
    /**
     * True whenever setSelectedItem last picked a tag whose id is not -1024.
     */
    val hasTagSelectionFlow = hasTagSelection

    /**
     * VP 当前选中 Position
     */
    private val selectedIndex = MutableStateFlow(0)
    /**
     * Position in classifyTags of the selected tag, written by setSelectedItem.
     */
    val selectedIndexFlow = selectedIndex

    /**
     * 标签数据
     */
    private val classifyTags: MutableStateFlow<List<ClassifyTagsBean>> = MutableStateFlow(listOf())
    val classifyTagsFlow = classifyTags

    /**
     * 标签页数据
     */
    private val classifyTabs: MutableStateFlow<List<ClassifyTagsBean>> = MutableStateFlow(listOf())
    /**
     * Written only by getClassifyTabs, so only "精选" is flagged selected here, whatever is chosen
     * later.
     */
    val classifyTabsFlow = classifyTabs

    /**
     * 获取标签数据
     */
    fun getClassifyTabs() {
        viewModelScope.launch {
            loadingStatus.emit(LoadingView.StatusType.LOADING)
            val data = ClassifyRepository.getClassifyTabs()
            // On failure the earlier tag lists stay as they were and no selection is made.
            if (data.isFail) {
                loadingStatus.emit(LoadingView.StatusType.ERROR)
                ToastUtils.showToastInApp(data.message)
                return@launch
            }
            loadingStatus.emit(LoadingView.StatusType.HIDE)
            // "精选" always sits at index 0, followed by the server tags in the order returned; null
            // data leaves just "精选".
            val selectList = mutableListOf<ClassifyTagsBean>().apply {
                // "精选" 标签固定放在首位，id 为 -1024
                add(ClassifyTagsBean(tagName = "精选", tagid = -1024, weight = 0, localIsSelect = true))
                data.data?.let {
                    addAll(it)
                }
            }
            classifyTags.value = selectList
            classifyTabs.value = selectList
            // Makes "精选" the only selected tag and sets selectedIndex to 0 and hasTagSelection to
            // false.
            setSelectedItem(-1024)
        }
    }

    /**
     * 设置选中的数据
     */
    fun setSelectedItem(id: Int) {
        viewModelScope.launch {
            // Nothing can be selected before tags are loaded.
            if (classifyTags.value.isEmpty()) {
                return@launch
            }
            val list = classifyTags.value
            // When no id matches, the tag with the highest weight is chosen, the first one on
            // ties; with weights 0, 5, 3 the tag of weight 5 wins.
            val selectItem = list.find { it.tagid == id }
                ?: list.maxByOrNull {
                    it.weight
                }
                ?: list.last()
            // Only the old selection and the new one are copied; going from "精选" to tag 7 clears
            // "精选"'s flag, sets tag 7's, and leaves every other item as the same instance.
            val newList = list.map { item ->
                if (item.localIsSelect || item.tagid == selectItem.tagid) {
                    item.copy(localIsSelect = selectItem.tagid == item.tagid)
                } else {
                    item
                }
            }
            hasTagSelection.value = selectItem.tagid != -1024
            // Taken from the list before mapping, which keeps the same positions.
            selectedIndex.value = list.indexOf(selectItem)
            classifyTags.value = newList
        }
    }

    /**
     * 改变排序方式
     * true: 热门
     * false: 最新
     */
    fun selectSortItemStatus(isFirst: Boolean) {
        viewModelScope.launch {
            // isFirst true maps to HOT, false to NEW, and collectors of SortTypeBridge.sortType
            // see the new value.
            SortTypeBridge.sortType.value = if (isFirst) {
                ClassifySortType.HOT
            } else {
                ClassifySortType.NEW
            }
        }
    }
}
