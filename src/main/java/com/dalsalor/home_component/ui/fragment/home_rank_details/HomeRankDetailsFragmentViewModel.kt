/*
 * Exposes a paged rank list that reloads whenever a new pair of ints is posted to rankParams. Each
 * item is wrapped with a download task built from its bean, after any cached reservation flag is
 * merged in, and is numbered in emission order. updateDownloadTask rewrites the current value,
 * rebuilding the task only for items whose game and platform ids match the given entity.
 */
package com.dalsalor.home_component.ui.fragment.home_rank_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.HomeRepository
import com.dalsalor.data_component.bean.DownloadEntityOwner
import com.dalsalor.data_component.data.HomeRankDetailsBean
import com.dalsalor.data_component.entity.DownloadTaskEntity
import app.download.mapper.DownloadTaskMapper
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import androidx.paging.map

class HomeRankDetailsFragmentViewModel : BaseViewModel() {

    val rankParams = MutableLiveData<Pair<Int, Int>>()

    /**
     * flatMapLatest stops collecting the previous query's pages as soon as new params arrive.
     */
    val rankDetails = rankParams.asFlow().flatMapLatest {
        HomeRepository.getHomeRankDetails(it.first, it.second)
    }.map {
        // 新的分页数据到来时清空预约状态缓存，并重新编号
        reserveStates.clear()
        // Increments once per mapped item, so the first item gets 0 and the second gets 1.
        var index = 0
        it.map { b ->
            DownloadEntityOwner(b).applyDownloadState(null).apply { bean.localPosition = index++ }
        }
    }.cachedIn(viewModelScope).asLiveData()

    val reserveStates = mutableMapOf<Int, Boolean>() // <id, isReserved>

    private fun DownloadEntityOwner<HomeRankDetailsBean>.applyDownloadState(entity: DownloadTaskEntity?): DownloadEntityOwner<HomeRankDetailsBean> {
        // A reserved flag sets state to 2, an unreserved one sets 1, and an absent id keeps the
        // bean unchanged.
        if (entity == null) {
            // 合并预约状态
            val bean = bean.let { b ->
                reserveStates[b.classifygameId]?.let { isReserved ->
                    b.copy(state = if (isReserved) 2 else 1)
                } ?: b
            }
            return copy(bean = bean, entity = DownloadTaskMapper.fromHomeRankDetails(bean))
        }

        val localBean = this.bean
        // The entity argument only selects items; the stored entity is still rebuilt from the
        // bean.
        return if (localBean.gameDownObj?.pfgameId == entity.pfGameId && localBean.gameDownObj?.platformId == entity.platformId) {
            copy(entity = DownloadTaskMapper.fromHomeRankDetails(bean))
        } else {
            this
        }
    }

    fun updateDownloadTask(entity: DownloadTaskEntity?) {
        // Does nothing until the first page has been emitted.
        rankDetails.value?.let { data ->
            (rankDetails as MutableLiveData).value = data.map { b ->
                b.applyDownloadState(entity)
            }
        }
    }
}
