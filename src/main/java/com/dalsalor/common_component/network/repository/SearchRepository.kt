/*
 * Groups the search-screen network calls into one singleton repository. Each method builds a new
 * Requester or PagingRequester and may add parameters with putParam. It then hands doGet a lambda
 * that calls the matching api endpoint with the argument doGet supplies.
 */
package com.dalsalor.common_component.network.repository

import com.dalsalor.common_component.network.request.PagingRequester
import com.dalsalor.common_component.network.request.Requester
import com.dalsalor.data_component.data.SearchGameResultBean
import com.dalsalor.data_component.model.PageData

object SearchRepository : BaseRepository() {

    /**
     *搜索默认提示
     */
    suspend fun getSearchDefaultKey() = Requester().doGet {
        api.getDefaultSearchKey(it)
    }

    /**
     * 热门推荐的游戏
     */
    suspend fun getSearchHotRecommend() = Requester().doGet {
        api.getHotRecommend(it)
    }

    /**
     * 推荐游戏
     */
    suspend fun getSearchResultRecommend() = Requester().doGet {
        api.getSearchRecommend(it)
    }

    /**
     * 最近游玩
     */
    suspend fun getSearchRecentPlay() = Requester().doGet {
        // Recent play is read from the downloaded-games endpoint, not from a search-specific one.
        api.getAllDownloadedGames(it)
    }

    /**
     * 热搜
     */
    suspend fun getSearchHotWord() = Requester().doGet {
        api.getSearchHotWords(it)
    }

    /**
     * 搜索结果
     */
    fun getSearchResult(gamenameKey: String, block: (PageData<SearchGameResultBean>?) -> PageData<SearchGameResultBean>?) =
        PagingRequester().apply { putParam(gamenameKey, "gamenameKey") }
            .doGet(block) {
                // Unlike the other methods this one is not suspend; the caller's block goes
                // straight to PagingRequester.doGet, along with the keyword parameter.
                api.searchGame(it)
            }

    /**
     * 申请游戏
     */
    suspend fun applyGame(applyContent: String, searchContent: String) = Requester()
        .apply {
            putParam(applyContent, "applyContent")
            putParam(searchContent, "searchContent")
        }
        .doGet {
            api.saveSearchApplyContent(it)
        }

}
