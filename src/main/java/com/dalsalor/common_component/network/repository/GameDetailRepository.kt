/*
 * Wraps the game-detail endpoints behind one suspend method per call. Each method builds a new
 * Requester, adds the game id or other keys as parameters, then passes them to one api function
 * through doGet or doPost and returns its result. A Requester is never reused, so calls share no
 * parameter state. The exception is the paging method, which uses PagingRequester and returns a
 * Flow rather than suspending.
 */
package com.dalsalor.common_component.network.repository

import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dalsalor.common_component.network.request.PagingRequester
import com.dalsalor.common_component.network.request.Requester
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.GameDetailBean
import com.dalsalor.data_component.data.GameDetailRecommendBean
import com.dalsalor.data_component.data.GameDetailWelfareNumBean
import com.dalsalor.data_component.data.GameDownloadPlatformBean
import com.dalsalor.data_component.data.GameOpenServerListModel
import com.dalsalor.data_component.data.GameRechargePlatformBean
import com.dalsalor.data_component.data.GameTopicBean
import com.dalsalor.data_component.data.GameTransactionBean
import com.dalsalor.data_component.data.GameVipAllBean
import com.dalsalor.data_component.model.BaseDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * A Kotlin object, so every caller shares this single instance and the api it inherits.
 */
object GameDetailRepository : BaseRepository() {
    /**
     *  提供游戏的顶级部分，特色开服开服预约面板数
     */
    suspend fun getGameWelfareNum(gameId: Int): BaseDataModel<GameDetailWelfareNumBean> {
        // Parameter key "classifygameId" carries the game id here and in most other methods.
        return Requester()
            .putParam(gameId, "classifygameId")
            .doGet { api.getClassifyGameTop(it) }
    }

    /**
     *  获取游戏的vip等级列表
     */
    suspend fun getGameVip(gameId: Int): BaseDataModel<GameVipAllBean> {
        return Requester()
            .putParam(gameId, "classifygameId")
            .doGet { api.getClassifyGameVipList(it) }
    }

    /**
     *  获取游戏开服列表
     */
    suspend fun getGameOpenServer(gameId: Int): GameOpenServerListModel? {
        // The safe cast yields null instead of throwing when doGet's result is not a
        // GameOpenServerListModel.
        return Requester()
            .putParam(gameId, "classifygameId")
            .doGet { api.getOpenServerList(it) } as? GameOpenServerListModel
    }

    /**
     *  获取游戏推荐列表
     */
    suspend fun getGameRecommendList(gameId: Int): BaseDataModel<List<GameDetailRecommendBean>> {
        return Requester()
            .putParam(gameId, "classifygameId")
            .doGet { api.getGameRecommendList(it) }
    }

    /**
     *  获取资讯列表
     */
    suspend fun getGameTopicList(gameId: Int): BaseDataModel<List<GameTopicBean>> {
        return Requester()
            .putParam(gameId, "classifygameId")
            .doGet { api.querySubjectList(it) }
    }

    /**
     *  获取游戏商品列表
     */
    fun getSaleGameDetails(
        tab: Int,
        coroutineScope: CoroutineScope
    ): Flow<PagingData<GameTransactionBean>> {
        // The tab value goes under the lowercase key "classifygameid". cachedIn keeps loaded pages
        // in the given scope so later collectors reuse them, and the cache lasts only as long as
        // that scope.
        return PagingRequester()
            .also { it.putParam(tab, "classifygameid") }
            .doGet(null) { api.getSaleGameDetails(it) }
            .cachedIn(coroutineScope)
    }

    /**
     *  预约开服
     */
    suspend fun setBookingOpenServerStatus(openServeId: Int): BaseDataModel<Any> {
        // Unlike the other calls, this one sends the open-server id under the key "id", and its
        // result type is BaseDataModel<Any>.
        return Requester()
            .putParam(openServeId, "id")
            .doPost { api.bookGameOpenServer(it) }
    }

    /**
     *  获取游戏详情
     */
    suspend fun getGameDetail(gameId: Int, source: GameSource): BaseDataModel<GameDetailBean> {
        // Maps GameSource to three parameters: page becomes "type", first becomes "secondLevel"
        // and second becomes "thirdLevel".
        return Requester()
            .putParam(gameId, "classifygameId")
            .putParam(source.page, "type")
            .putParam(source.first, "secondLevel")
            .putParam(source.second, "thirdLevel")
            .doGet { api.getClassifyGameDetail(it) }
    }

    /**
     *  获取游戏的充值平台列表
     */
    suspend fun getGameRechargePlatformList(gameId: Int): BaseDataModel<List<GameRechargePlatformBean>> {
        // This list is fetched with doPost, not doGet.
        return Requester()
            .putParam(gameId, "classifygameId")
            .doPost { api.getGameRechargeList(it) }
    }

    /**
     *  获取游戏的下载平台列表
     */
    suspend fun getGameDownloadPlatformList(gameId: Int): BaseDataModel<List<GameDownloadPlatformBean>> {
        // Like the recharge list, this uses doPost with the same single game id parameter.
        return Requester()
            .putParam(gameId, "classifygameId")
            .doPost { api.getGameDownloadUrlList(it) }
    }
}
