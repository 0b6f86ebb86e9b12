/*
 * Turns a search query into paged game results. Each non-empty value set on searchText starts a
 * new repository paging flow. Each item is wrapped in a DownloadEntityOwner that carries its
 * download entity and any applied state, and the paging data is cached in viewModelScope and
 * exposed as LiveData. updateDownloadTask remaps the current page data when a download task
 * changes. applyGame sends a game request and emits the game name only when the server returns 1.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.SearchRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.data_component.bean.DownloadEntityOwner
import com.dalsalor.data_component.data.SearchGameResultBean
import com.dalsalor.data_component.entity.DownloadTaskEntity
import com.dalsalor.data_component.model.PageData
import app.download.mapper.DownloadTaskMapper.fromSearchGameResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import androidx.paging.map as mapCommonPagingData

class GameSearchResultFragmentViewModel: BaseViewModel() {
    /**
     * These items are read only when the last page arrives, where they are appended after the tip
     * item, so they must be filled before that page loads.
     */
    val tailItems = ArrayList<SearchGameResultBean>()
    val recommendedGames = ArrayList<String>()

    val searchText = MutableStateFlow("")

    private val applyGameEvents = MutableSharedFlow<String>()
    val publicApplyGameEvents: SharedFlow<String> = applyGameEvents

    /**
     * Keyed by classifygameId: true sets applyingResult to 2 and false sets it to 1. Games with no
     * key keep their own value.
     */
    val appliedGames = mutableMapOf<Int, Boolean>()

    @OptIn(ExperimentalCoroutinesApi::class)
    val searchResults = searchText.filter { it.isNotEmpty() }
        .flatMapLatest {
            // flatMapLatest cancels the previous query's paging flow, so only results for the
            // newest text are emitted.
            SearchRepository.getSearchResult(it, ::onSearchResultSuccess)
        }
        .map {
            // This runs on each new PagingData, so applied marks from an earlier query or load do
            // not carry over.
            appliedGames.clear()
            it.mapCommonPagingData { bean ->
                updateOwnerDownload(DownloadEntityOwner(bean), null)
            }
        }
        .cachedIn(viewModelScope)
        .asLiveData()

    private fun onSearchResultSuccess(pageData: PageData<SearchGameResultBean>?): PageData<SearchGameResultBean>? {
        if (pageData == null) {
            return null
        }

        // Only the last page is extended; earlier pages pass through unchanged.
        if (!pageData.isLast()) {
            return pageData
        }

        // On the last page a tip item (id -102) is appended, followed by the tail items
        val tipBean = SearchGameResultBean(
            classifygameId = -102,
            hasSearchResult = pageData.totalCount > 0,
            hasSearchRecommend = tailItems.isNotEmpty(),
            searchHotWord = recommendedGames,
        )

        // For example, a last page with 3 results and 2 tail items becomes 6 items: the 3 results,
        // then the tip, then the 2 tail items.
        val list = ArrayList<SearchGameResultBean>()
        list.addAll(pageData.result)
        list.add(tipBean)
        list.addAll(tailItems)
        return pageData.copy(result = list)
    }

    fun updateDownloadTask(entity: DownloadTaskEntity?) {
        // This does nothing until the first page data has been emitted.
        searchResults.value?.let {
            (this.searchResults as MutableLiveData<PagingData<DownloadEntityOwner<SearchGameResultBean>>>).value =
                it.mapCommonPagingData { owner -> updateOwnerDownload(owner, entity) }
        }
    }

    fun updateOwnerDownload(
        owner: DownloadEntityOwner<SearchGameResultBean>,
        entity: DownloadTaskEntity?
    ): DownloadEntityOwner<SearchGameResultBean> {
        // A null entity is the initial mapping path. It applies appliedGames and builds the entity
        // from the bean.
        if (entity == null) {
            // The tip item (id -102) carries no download state
            val owner_ = if (owner.bean.classifygameId != -102) {
                var bean = owner.bean
                appliedGames[bean.classifygameId]?.let {
                    bean = bean.copy(applyingResult = if (it) 2 else 1)
                }
                owner.copy(bean = bean, entity = fromSearchGameResult(bean))
            } else {
                owner
            }

            return owner_
        }

        // Only an item whose gameDownObj matches both pfGameId and platformId gets its entity
        // rebuilt from its own bean. The passed entity is used only for matching.
        val owner_ = owner.bean.gameDownObj?.let {
            if (it.pfgameId == entity.pfGameId && it.platformId == entity.platformId) {
                owner.copy(entity = fromSearchGameResult(owner.bean))
            } else {
                owner
            }
        } ?: owner
        return owner_
    }

    fun search(searchText: String) {
        // searchText is a StateFlow, so emitting the same text again does not start a new search.
        // Empty text is filtered out.
        viewModelScope.launch {
            this@GameSearchResultFragmentViewModel.searchText.emit(searchText)
        }
    }

    fun applyGame(gameName: String) {
        viewModelScope.launch {
            // The current query is sent along with the requested game name.
            val returnData = SearchRepository.applyGame(gameName, searchText.value)

            if (returnData.isFail) {
                ToastUtils.showToastInApp("申请失败，请稍后再试")
            } else if (returnData.data != 1) {
                ToastUtils.showToastInApp("申请成功，我们将尽快处理")
            } else {
                ToastUtils.showToastInApp("已为您匹配新的搜索结果")
                applyGameEvents.emit(gameName)
            }
        }
    }
}
