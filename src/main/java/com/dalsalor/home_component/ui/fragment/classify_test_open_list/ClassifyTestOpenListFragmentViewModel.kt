/*
 * Builds a paged list of games for a chosen server kind and time type, and keeps each item's
 * download entity in step. Each pair posted to testOpenTypeLiveData starts a new repository page
 * flow and drops the previous one. Each page emission clears bookedStateMap, then wraps every bean
 * through applyDownloadState. updateDownloadTask later rewrites the cached paging data item by
 * item.
 */
package com.dalsalor.home_component.ui.fragment.classify_test_open_list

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
import com.dalsalor.data_component.bean.DownloadEntityOwner
import com.dalsalor.data_component.data.ClassifyGameBean
import com.dalsalor.data_component.entity.DownloadTaskEntity
import com.dalsalor.data_component.enums.TestOpenTypeTimeType
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class ClassifyTestOpenListFragmentViewModel : BaseViewModel() {

    val testOpenTypeLiveData = MutableLiveData<Pair<Boolean, TestOpenTypeTimeType>>()

    val gamePageListLiveData: MutableLiveData<PagingData<DownloadEntityOwner<ClassifyGameBean>>> =
        testOpenTypeLiveData.asFlow().flatMapLatest {
            ClassifyRepository.getGameTestOpenServerPage(
                isNewServer = it.first,
                timeType = it.second
            )
        }.map {
            // Runs on each new PagingData, so recorded states from an earlier query do not carry
            // over into this list.
            bookedStateMap.clear()
            CommonUtils.mapPagingData(it) { bean ->
                DownloadEntityOwner(bean).applyDownloadState(null)
            }
        }.cachedIn(viewModelScope).asLiveData() as MutableLiveData<PagingData<DownloadEntityOwner<ClassifyGameBean>>>

    /**
     * Declared below gamePageListLiveData but only read once that LiveData is observed and
     * collecting, after construction.
     */
    val bookedStateMap = linkedMapOf<Int, Boolean>()

    fun DownloadEntityOwner<ClassifyGameBean>.applyDownloadState(
        downloadState: DownloadTaskEntity?
    ): DownloadEntityOwner<ClassifyGameBean> {
        if (downloadState == null) {
            // A recorded entry overrides the bean's state
            val current = bookedStateMap[bean.classifygameId]?.let {
                bean.copy(state = if (it) 2 else 1)
            } ?: bean
            return copy(
                bean = current,
                entity = DownloadTaskMapper.fromClassifyGame(current)
            )
        }

        // Only an item whose pfgameId and platformId both match the task gets a rebuilt entity;
        // every other item is returned unchanged.
        val shouldMerge =
            bean.gameDownObj?.pfgameId == downloadState.pfGameId && bean.gameDownObj?.platformId == downloadState.platformId

        return if (shouldMerge) {
            copy(entity = DownloadTaskMapper.fromClassifyGame(bean))
        } else {
            this
        }
    }

    fun updateDownloadTask(downloadTaskEntity: DownloadTaskEntity?) {
        // Does nothing before the first page arrives; setting value must happen on the main
        // thread.
        gamePageListLiveData.value?.let {
            gamePageListLiveData.value = CommonUtils.mapPagingData(it) { owner ->
                owner.applyDownloadState(downloadTaskEntity)
            }
        }
    }
}
