/*
 * Exposes the new-arrivals paging stream as LiveData, wrapping each game bean in a
 * DownloadEntityOwner whose entity is built from the bean by DownloadTaskMapper. classifyStates is
 * cleared on every PagingData emission, and the items are then merged with a null entity.
 * updateDownloadTask later remaps whatever value is current.
 */
package com.dalsalor.home_component.ui.fragment.home_new_arrival

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.common.CommonUtils
import app.download.mapper.DownloadTaskMapper
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.HomeRepository
import com.dalsalor.data_component.bean.DownloadEntityOwner
import com.dalsalor.data_component.data.HomeNewArrivalGameBean
import com.dalsalor.data_component.entity.DownloadTaskEntity
import kotlinx.coroutines.flow.map

class HomeNewArrivalFragmentViewModel : BaseViewModel() {

    /**
     * Read only on the first access of newArrivalsLiveData, so changing it afterwards does not
     * alter the stream.
     */
    var page = 0

    // setValue is protected on LiveData, so the paged data is exposed as MutableLiveData
    @Suppress("UNCHECKED_CAST")
    val newArrivalsLiveData by lazy {
        HomeRepository.getHomeNewArrivals(page, viewModelScope).map {
            classifyStates.clear()
            CommonUtils.mapPagingData(it) { bean ->
                mergeDownloadEntity(DownloadEntityOwner(bean), null)
            }
        }.cachedIn(viewModelScope)
            .asLiveData() as MutableLiveData<PagingData<DownloadEntityOwner<HomeNewArrivalGameBean>>>
    }

    /**
     * Keyed by classifygameId; true yields downloadStatus 2, false yields 1, absent keeps the
     * bean.
     */
    val classifyStates = mutableMapOf<Int, Boolean>()

    fun updateDownloadTask(entity: DownloadTaskEntity?) {
        // Before the first page arrives there is nothing to update, so the call does nothing.
        val pagingData = newArrivalsLiveData.value ?: return
        newArrivalsLiveData.value = CommonUtils.mapPagingData(pagingData) { owner ->
            mergeDownloadEntity(owner, entity)
        }
    }

    fun mergeDownloadEntity(
        owner: DownloadEntityOwner<HomeNewArrivalGameBean>,
        entity: DownloadTaskEntity?
    ): DownloadEntityOwner<HomeNewArrivalGameBean> = if (null == entity) {
        owner.bean.run {
            classifyStates[classifygameId]?.let { isFollow ->
                copy(downloadStatus = if (isFollow) 2 else 1)
            } ?: this
        }.let { bean ->
            owner.copy(
                bean = bean,
                entity = DownloadTaskMapper.fromHomeNewArrivalGame(bean)
            )
        }
    } else if (owner.bean.gameDownObj?.pfgameId == entity.pfGameId && owner.bean.gameDownObj?.platformId == entity.platformId) {
        owner.copy(entity = DownloadTaskMapper.fromHomeNewArrivalGame(owner.bean))
    } else {
        // Non-matching owners pass through unchanged.
        owner
    }
}
