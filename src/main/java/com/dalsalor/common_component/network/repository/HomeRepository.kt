/*
 * Supplies the home screen's data: each method fills a Requester or PagingRequester with query
 * params and passes the resulting map to an api endpoint, returning either one BaseDataModel or a
 * Flow of PagingData. The paged card stream sends its first page through getHomeCardCombinedData.
 * That method fetches the header info and the card list in parallel in the caller's scope. It then
 * puts banner, quick-entry and key-game cards ahead of the server cards.
 */
package com.dalsalor.common_component.network.repository

import androidx.paging.PagingData
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.network.request.PagingRequester
import com.dalsalor.common_component.network.request.Requester
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.data_component.data.HomeCardBean
import com.dalsalor.data_component.data.HomeNewArrivalGameBean
import com.dalsalor.data_component.data.HomeRankDetailsBean
import com.dalsalor.data_component.data.HomeRankTypeBean
import com.dalsalor.data_component.data.HomeSkinBean
import com.dalsalor.data_component.data.HomeTemplateBean
import com.dalsalor.data_component.enums.HomeCardType
import com.dalsalor.data_component.model.BaseDataModel
import com.dalsalor.data_component.model.PageData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow

object HomeRepository : BaseRepository() {

    /**
     * 获取模版列表
     */
    suspend fun getTemplateList(): BaseDataModel<List<HomeTemplateBean>> {
        // 邀请码
        val userInfoManager = UserInfoManager.Holder.instance
        // Logged-in users send their own invite code and guests send the family code; a null from
        // either becomes an empty string, so the param is put in every case.
        val inviteCode = if (userInfoManager.isLoggedIn()) {
            userInfoManager.getUserInfo()?.inviteCode ?: ""
        } else {
            AppParamsUtils.getFamilyCode() ?: ""
        }

        val requester = Requester()

        // putParam takes the value first and the key second.
        requester.putParam(inviteCode, "inviteCode")

        return requester.doGet { params ->
            api.getTemplateList(params)
        }
    }

    /**
     * 获取主页卡片流 合并顶部卡片和common接口
     *
     */
    suspend fun getHomeCardCombinedData(
        params: Map<String, @JvmSuppressWildcards Any>,
        coroutineScope: CoroutineScope
    ): BaseDataModel<PageData<HomeCardBean>> {
        // 在调用方的作用域中并发请求顶部信息和卡片流
        val headerInfoDeferred = coroutineScope.async { api.getHomeHeaderInfo(params) }
        // Both async calls start before either await, so the two requests run concurrently as
        // children of the caller's scope.
        val commonDataDeferred = coroutineScope.async { api.getHomeCardList(params) }

        val headerInfoResp = headerInfoDeferred.await()
        val commonDataResp = commonDataDeferred.await()

        // 首先检查两个请求是否成功
        if (headerInfoResp.isFail) {
            // Header failure is checked first, so if both requests fail, the header's code and
            // message are returned.
            return BaseDataModel.onFail(headerInfoResp.code, headerInfoResp.message)
        }

        val commonData = commonDataResp.data
        // A response that succeeds but carries null data is also reported as a failure, with
        // commonDataResp's code and message.
        if (commonDataResp.isFail || commonData == null) {
            return BaseDataModel.onFail(commonDataResp.code, commonDataResp.message)
        }

        // Builds up to three cards in a fixed order: banner, quick entry, key game. Each is added
        // only when its source list is non-empty or its object is non-null.
        val additionalCards = buildList {
            // 首页顶部 Banner
            if (headerInfoResp.bannerList.isNotEmpty()) {
                add(
                    HomeCardBean(
                        type = HomeCardType.BANNER.type,
                        bannerList = headerInfoResp.bannerList
                    )
                )
            }
            // 快速入口
            if (headerInfoResp.subjectList.isNotEmpty()) {
                add(
                    HomeCardBean(
                        type = HomeCardType.ACTION.type,
                        subjectList = headerInfoResp.subjectList
                    )
                )
            }
            // 宝藏推荐
            headerInfoResp.keygameVo?.let {
                add(
                    HomeCardBean(
                        type = HomeCardType.KEY_GAME.type,
                        keygameVo = it
                    )
                )
            }
        }

        // 只保留已知的卡片类型
        val resultList = commonData.result.filter { card ->
            HomeCardType.fromType(card.type) != HomeCardType.UNKNOWN
        }.toMutableList()

        // The header cards are built apart from the filter, so they are kept even though the
        // UNKNOWN check drops unknown server cards. For example, [BANNER, ACTION] plus filtered
        // [A, B] gives [BANNER, ACTION, A, B].
        resultList.addAll(0, additionalCards)

        // copy keeps commonData's other paging fields and replaces only result.
        val finalPageData = commonData.copy(result = resultList)
        return BaseDataModel.onSuccess(finalPageData)
    }

    /**
     * 获取首页卡片流（分页）
     */
    fun getHomeCardList(templateId: Int, coroutineScope: CoroutineScope): Flow<PagingData<HomeCardBean>> {
        val requester = PagingRequester()
        requester.putParam(templateId, "templateId")

        return requester.doGet(null) { params ->
            // 当前页码为1的时候，首页的卡片流需要合并顶部的卡片
            if (params["pageNo"] == 1) {
                getHomeCardCombinedData(params, coroutineScope)
            } else {
                api.getHomeCardList(params)
            }
        }
    }

    /**
     * 获取新品首发
     */
    fun getHomeNewArrivals(
        templateId: Int,
        coroutineScope: CoroutineScope
    ): Flow<PagingData<HomeNewArrivalGameBean>> {
        // Same paging setup as the card list, but every page goes straight to getHomeNewArrivals
        // with no header merge.
        val requester = PagingRequester()
        requester.putParam(templateId, "templateId")

        return requester.doGet(null) { params ->
            api.getHomeNewArrivals(params)
        }
    }

    /**
     * 获取首页皮肤
     */
    suspend fun getHomeSkin(): BaseDataModel<HomeSkinBean> {
        val requester = Requester()
        // isbt is 1 when BuffFlavorChecker.isBt() is true and 0 otherwise.
        requester.putParam(if (BuffFlavorChecker.isBt()) 1 else 0, "isbt")

        return requester.doGet { params ->
            api.getHomeSkin(params)
        }
    }

    /**
     * 上拉分类列表
     */
    suspend fun getHomeRankType(): BaseDataModel<List<HomeRankTypeBean>> {
        // Sends the request without putting any params of its own.
        return Requester().doGet { params ->
            api.getHomeRankType(params)
        }
    }

    /**
     * 分类列表 点击上拉列表每一项调用
     */
    fun getHomeRankDetails(templateId: Int, type: Int): Flow<PagingData<HomeRankDetailsBean>> {
        val requester = PagingRequester()
        requester.putParam(templateId, "templateId")
        // Both templateId and type are set here before doGet, so they go into every page request.
        requester.putParam(type, "type")

        return requester.doGet(null) { params ->
            api.getHomeRankDetails(params)
        }
    }
}
