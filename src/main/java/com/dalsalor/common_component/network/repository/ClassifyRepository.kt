/*
 * Serves classification-screen requests: each function builds a fresh Requester or
 * PagingRequester, adds query parameters through putParam, then calls doGet with a lambda that
 * hands its argument to one api endpoint. Only the tag list is a suspend call; the paged listings
 * return PagingRequester.doGet's result.
 */
package com.dalsalor.common_component.network.repository

import com.dalsalor.common_component.network.request.PagingRequester
import com.dalsalor.common_component.network.request.Requester
import com.dalsalor.data_component.data.ClassifyGameBean
import com.dalsalor.data_component.data.ClassifyReserveGameBean
import com.dalsalor.data_component.data.ClassifyTagsBean
import com.dalsalor.data_component.enums.ClassifySortType
import com.dalsalor.data_component.enums.TestOpenTypeTimeType
import com.dalsalor.data_component.model.BaseDataModel
import com.dalsalor.data_component.model.PageData

object ClassifyRepository : BaseRepository() {

    /**
     * Suspends until the tag list arrives and returns it wrapped in BaseDataModel, with no paging.
     */
    suspend fun getClassifyTabs(): BaseDataModel<List<ClassifyTagsBean>> = Requester().doGet {
        api.getClassifyTagList(it)
    }

    /**
     * 获取新服预约页
     */
    fun getGameReservePage() = PagingRequester().doGet(null) {
        api.getReserveTagPage(it)
    }

    /**
     * 获取新服开服页
     *
     * @param isNewServer 是否是新服
     * @param timeType 时间类型
     */
    fun getGameTestOpenServerPage(
        isNewServer: Boolean,
        timeType: TestOpenTypeTimeType
    ) = PagingRequester().apply {
        // putParam takes the value first and the key second.
        putParam(timeType.value, "timeType")
        // New servers send openServerType 1; any other case sends 2.
        putParam(if (isNewServer) 1 else 2, "openServerType")
    }.doGet(null) {
        api.getGameOpenServerPage(it)
    }

    /**
     * 获取标签游戏
     *
     * @param tag 标签id
     * @param type 排序类型
     */
    fun getGetClassifyPages(tag: Int, type: ClassifySortType) = PagingRequester().apply {
        putParam(tag, "bufftagId")
        putParam(type.value, "hotornew")
    }.doGet(null) {
        api.getTaglessGamePage(it)
    }

    /**
     * Sends no extra parameters.
     */
    fun getHotRankPages() = PagingRequester().doGet(null) {
        api.getClassifyGameHotTagPage(it)
    }
}
