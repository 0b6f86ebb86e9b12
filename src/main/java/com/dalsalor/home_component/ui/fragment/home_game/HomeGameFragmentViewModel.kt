/*
 * Turns HomeRepository's paged home cards into a cached stream, and for each discount-game card
 * stores its countdown end time in the shared CountdownRepository map and attaches a download
 * entity to every discounted game. The stream is cast to MutableLiveData so that
 * updateDownloadTask can take the current PagingData, re-map the discount cards against one
 * changed download task and push the result back. updateDownloadTask has no effect until the
 * stream has emitted once.
 */
package com.dalsalor.home_component.ui.fragment.home_game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.HomeRepository
import com.dalsalor.data_component.bean.DownloadEntityOwner
import com.dalsalor.data_component.data.HomeCardBean
import com.dalsalor.data_component.entity.DownloadTaskEntity
import com.dalsalor.data_component.enums.HomeCardType
import com.dalsalor.home_component.utils.CountdownRepository
import app.download.mapper.DownloadTaskMapper
import kotlinx.coroutines.flow.map

class HomeGameFragmentViewModel : BaseViewModel() {

    /**
     * This is read only when homeCardLiveData is first touched, so later changes do not reload the
     * list.
     */
    var page: Int = 0

    val homeCardLiveData by lazy {
        HomeRepository.getHomeCardList(page, viewModelScope)
            .map { paging ->
                paging.map { bean ->
                    when (HomeCardType.fromType(bean.type)) {
                        HomeCardType.DISCOUNT_GAME -> {
                            // Remember when this card's discount countdown ends
                            val endTime = bean.surplusTime * 1000 + System.currentTimeMillis()
                            // The map is keyed by keyId, so a repeated keyId overwrites the
                            // earlier end time.
                            bean.keyId.also { CountdownRepository.instance.countdownMap[it] = endTime }
                            // A null entity builds one owner for every game in disGameList.
                            bean.mergeDownloadState(null)
                        }
                        else -> bean
                    }
                }
            }.cachedIn(viewModelScope)
            .asLiveData() as MutableLiveData<PagingData<HomeCardBean>>
    }

    /**
     * An empty disGameList returns the bean unchanged; otherwise only owners whose pfgameId and
     * platformId both equal the entity's get a rebuilt entity.
     */
    fun HomeCardBean.mergeDownloadState(entity: DownloadTaskEntity?): HomeCardBean {
        if (disGameList.isEmpty()) return this
        return if (entity == null) {
            copy(discountDownloadEntityList = disGameList.map { bean -> DownloadEntityOwner(bean, DownloadTaskMapper.fromHomeCardDiscountGame(bean)) })
        } else {
            copy(discountDownloadEntityList = discountDownloadEntityList.map { owner ->
                if (owner.bean.gameDownObj?.pfgameId == entity.pfGameId
                    && owner.bean.gameDownObj?.platformId == entity.platformId
                ) {
                    owner.copy(bean = owner.bean, entity = DownloadTaskMapper.fromHomeCardDiscountGame(owner.bean))
                } else {
                    owner
                }
            })
        }
    }

    fun updateDownloadTask(entity: DownloadTaskEntity?) {
        // Before the first page arrives there is nothing to update.
        val homeCardPagingData = homeCardLiveData.value ?: return
        val pagingData = homeCardPagingData.map { bean ->
            when (bean.type) {
                HomeCardType.DISCOUNT_GAME.type -> bean.mergeDownloadState(entity)
                else -> bean
            }
        }
        // LiveData.setValue must run on the main thread.
        homeCardLiveData.value = pagingData
    }
}
