/*
 * Builds the requests for gift screens: each suspend method loads parameters into a fresh
 * Requester, then hands them to one api call through doGet or doPost. The user's own gift list
 * instead comes as a paged Flow from PagingRequester. Detail and receive results are cast with
 * as?, so a response of any other type gives null.
 */
package com.dalsalor.common_component.network.repository

import com.dalsalor.common_component.network.request.PagingRequester
import com.dalsalor.common_component.network.request.Requester
import com.dalsalor.data_component.data.GameGiftDetailModel
import com.dalsalor.data_component.data.MyGiftDetailModel
import com.dalsalor.data_component.data.ReceiveGiftModel
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import com.dalsalor.data_component.data.MyGiftBean

object GiftRepository : BaseRepository() {

    /**
     * 游戏礼包账号列表
     */
    suspend fun getGameGiftAccount(id: Int, giftType: Int) = Requester().apply {
        putParam(id, "id")
    }.doGet {
        // giftType 0 picks the normal-gift account list and 2 the gift detail list; any other
        // value, such as 1, falls to getFanAccountList.
        when (giftType){
            0 -> api.getNormalGiftFanAccountList(it)
            2 -> api.getGiftDetailList(it)
            else -> api.getFanAccountList(it)
        }
    }

    /**
     * 游戏礼包列表
     */
    suspend fun getGameGiftList(classifyGameId: Int) = Requester().apply {
        // The key is sent exactly as spelled, with a lowercase g.
        putParam(classifyGameId, "classifygameId")
    }.doPost { api.getGiftList(it) }

    /**
     * 我的礼包列表
     */
    fun getMyGiftList(): Flow<PagingData<MyGiftBean>> = PagingRequester().doGet(null) { api.getMyGiftList(it) }

    /**
     * 礼包详情
     */
    suspend fun getGameGiftDetail(id: Int) = Requester().apply {
        putParam(id, "id")
    }.doGet { api.getGiftDetail(it) } as? GameGiftDetailModel

    /**
     * 我的礼包详情
     */
    suspend fun getMyGiftDetail(giftId: Int) = Requester().apply {
        putParam(giftId, "giftId")
    }.doGet { api.getMyGiftDetail(it) } as? MyGiftDetailModel

    /**
     * 领取礼包
     */
    suspend fun receiveGift(map: LinkedHashMap<String, Any>) = Requester().apply {
        // Copies every caller entry, in the map's insertion order.
        params.putAll(map)
        // Among these methods, only receiveGift sets this flag.
        isEncrypt = true
    }.doPost { api.getGiftData(it) } as? ReceiveGiftModel
}
