/*
 * The view model turns filter selections posted to sortFilterLiveData into a paged game list
 * exposed as gameListLiveData. Each new selection cancels the previous paging flow through
 * flatMapLatest and loads either hot-rank pages or classify pages for the chosen id and sort type.
 * Each game is wrapped in a DownloadEntityOwner with a download entity and a local position.
 * updateDownloadTask later remaps the current list value to refresh matching items.
 */
package com.dalsalor.home_component.ui.fragment.classify_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.common.CommonUtils
import app.download.mapper.DownloadTaskMapper
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.ClassifyRepository
import com.dalsalor.common_component.utils.bridge.SortTypeBridge
import com.dalsalor.data_component.bean.DownloadEntityOwner
import com.dalsalor.data_component.data.ClassifyGameBean
import com.dalsalor.data_component.entity.DownloadTaskEntity
import com.dalsalor.data_component.enums.ClassifySortType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class ClassifyDetailsFragmentViewModel : BaseViewModel() {

    val gameListLiveData: MutableLiveData<PagingData<DownloadEntityOwner<ClassifyGameBean>>>

    /**
     * The triple holds the filter id, the sort type, and whether hot-rank pages are wanted.
     */
    val sortFilterLiveData = MutableLiveData<Triple<Int, ClassifySortType, Boolean>>()

    // 缓存<classifygameId, 状态>
    val stateByGameId = LinkedHashMap<Int, Boolean>()

    init {
        gameListLiveData = sortFilterLiveData.asFlow()
            .onStart {
            }
            .flatMapLatest {
                return@flatMapLatest if (it.third) {
                    ClassifyRepository.getHotRankPages()
                } else {
                    //分类、排序
                    ClassifyRepository.getGetClassifyPages(it.first, it.second)
                }
            }.map { page ->
                stateByGameId.clear()
                // The lambda captures index and advances it once per mapped item, so positions
                // restart at 0 only when a new PagingData arrives.
                var index = 0
                CommonUtils.mapPagingData(page) {
                    updateOwnerDownload(DownloadEntityOwner(bean = it), null).also {
                        it.bean.localPosition = index++
                    }
                }
            }.cachedIn(viewModelScope).asLiveData() as MutableLiveData<PagingData<DownloadEntityOwner<ClassifyGameBean>>>
    }

    fun updateOwnerDownload(
        owner: DownloadEntityOwner<ClassifyGameBean>,
        entity: DownloadTaskEntity?
    ): DownloadEntityOwner<ClassifyGameBean> {
        // A non-null entity refreshes only the owner whose gameDownObj matches on both pfGameId
        // and platformId, rebuilding the entity from its bean. A null entity applies the cached
        // state instead: true gives state 2, false gives 1, and a missing id leaves the state
        // unchanged.
        return entity?.let {
            if (owner.bean.gameDownObj?.pfgameId == it.pfGameId && owner.bean.gameDownObj?.platformId == it.platformId) {
                owner.copy(entity = DownloadTaskMapper.fromClassifyGame(owner.bean))
            } else {
                owner
            }
        } ?: run {
            var bean = owner.bean
            stateByGameId[bean.classifygameId]?.let {
                bean = bean.copy(state = if (it) 2 else 1)
            }
            owner.copy(bean = bean,entity = DownloadTaskMapper.fromClassifyGame(bean))
        }
    }

    fun postFilterState(filterId: Int) {
        // The sort type is read when this is called, so a later sort change has no effect until
        // this runs again.
        val sortType = SortTypeBridge.sortType.value
        // The hot-rank flag is true only when filterId equals -1024.
        sortFilterLiveData.postValue(Triple(filterId, sortType, filterId == -1024))
    }

    //更新下载状态
    fun updateDownloadTask(entity: DownloadTaskEntity?) {
        // This does nothing until the list has emitted once. The update runs on the main
        // thread, so calls from a background thread are allowed.
        viewModelScope.launch(Dispatchers.Main) {
            gameListLiveData.value?.also { old ->
                gameListLiveData.value = CommonUtils.mapPagingData(old) {
                    updateOwnerDownload(it, entity)
                }
            }
        }
    }
}
