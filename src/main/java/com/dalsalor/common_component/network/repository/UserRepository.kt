/*
 * Wraps the user-related network calls as one shared repository that extends BaseRepository. Each
 * method builds a fresh Requester for a single result or a PagingRequester for paged lists. It
 * adds parameters with putParam, giving the value first and then the key. Then it calls doGet or
 * doPost with a lambda that passes the built argument to the matching api call.
 */
package com.dalsalor.common_component.network.repository

import androidx.lifecycle.asLiveData
import androidx.paging.cachedIn
import com.dalsalor.common_component.network.request.PagingRequester
import com.dalsalor.common_component.network.request.Requester
import com.dalsalor.data_component.enums.PayAccountType
import kotlinx.coroutines.CoroutineScope

object UserRepository : BaseRepository() {

    @JvmStatic
    val instance: UserRepository
        get() = this

    suspend fun getActivityCover() = Requester().doGet { api.getActivityCenterHome(it) }

    /**
     * cachedIn keeps loaded pages for the scope's lifetime, and asLiveData turns the flow into
     * LiveData, whereas the follow and reserve lists return the flow itself.
     */
    fun getUserMessageList(scope: CoroutineScope) = PagingRequester()
        .doGet {
            api.getMessageCenterList(it)
        }.cachedIn(scope).asLiveData()

    suspend fun getUserMessageNum() = Requester().doGet { api.getMessageRedPointStatus(it) }

    fun getUserFollowGame(scope: CoroutineScope) = PagingRequester()
        .doGet {
            api.getFollowGameList(it)
        }.cachedIn(scope)

    fun getUserGameReserved(scope: CoroutineScope) = PagingRequester()
        .doGet {
            api.getGameReserveList(it)
        }.cachedIn(scope)

    /**
     * Without cachedIn, each collector of the returned flow loads its own pages of five.
     */
    fun getUserInstalledGames() = PagingRequester().run {
        putParam(1, "androidIsNew")
        pageSize = 5
        doGet {
            api.getUserInstalledGames(it)
        }
    }

    suspend fun removeUserInstalledGame(pfgameId: Int, platformId: Int) = Requester().run {
        putParam(pfgameId, "pfgameId")
        putParam(platformId, "platformId")
        doPost { api.saveUserDeleteRecord(it) }
    }

    suspend fun getUserInfo(appUserId: Int) = Requester().run {
        putParam(appUserId, "appUserId")
        doGet { api.getUserInfo(it) }
    }

    suspend fun getWechatOfficeAccount() = Requester().doGet{api.getWechatPublicAccount(it)}

    suspend fun getDiscountAccount(pfgameId: Int,platformId: Int) = Requester().run {
        putParam(pfgameId,"pfgameId")
        putParam(platformId,"platformId")
        // The type is always sent as 1 here.
        putParam(1,"type")
        doGet{api.getDiscountAccount(it)}
    }


    /**
     * 获取绑定的支付账号列表
     */
    fun getPayAccountList(type: PayAccountType) = PagingRequester().run {
        // The enum's type value is sent as accountType here but as payType in
        // getPayAccountBindUrl.
        putParam(type.type, "accountType")
        doGet { api.getAccountBindList(it) }
    }

    suspend fun unbindPayAccount(id:String,unboundRemark: String) = Requester().run {
        putParam(id, "id")
        putParam(unboundRemark, "unboundRemark")
        doPost { api.unbindAccount(it) }
    }

    /**
     * 获取账号绑定回调地址
     */
    suspend fun getPayAccountBindUrl(type: PayAccountType) = Requester().run {
        putParam(type.type,"payType")
        doPost { api.getPayAccountBindUrl(it) }
    }

}
