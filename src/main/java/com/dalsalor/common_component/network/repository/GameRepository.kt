/*
 * Builds the parameters for the game follow, reserve, unfollow, removal, sub-package URL and
 * follow-status requests, then sends each one through Requester's doGet or doPost to the matching
 * api call. Each method makes a fresh Requester, fills it inside apply with putParam(value, key),
 * and returns whatever the send call gives back. Only getSubPackageUrl narrows its result: it
 * casts to SubPackageModel and yields null for anything else. No state is kept between calls.
 */
package com.dalsalor.common_component.network.repository

import android.os.Build
import app.sdk.EventTracker
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.network.request.Requester
import com.dalsalor.data_component.data.SubPackageModel
import com.dalsalor.data_component.entity.DownloadTaskEntity

/**
 * 游戏 相关的接口
 */
object GameRepository : BaseRepository() {

    /** 关注游戏 */
    @JvmStatic
    suspend fun followGame(classifygameId: Int, pfgameId: Int, platformId: Int) =
        Requester().apply {
            putParam(classifygameId, "classifygameId")
            putParam(platformId, "platformId")
            putParam(pfgameId, "pfgameId")
        }.doGet { api.getFollowedGames(it) }

    /** 预约游戏 */
    @JvmStatic
    suspend fun reserveGame(classifygameId: Int) =
        Requester().apply {
            putParam(classifygameId, "classifygameId")
        }.doGet { api.saveGameReserve(it) }

    /** 取消关注游戏 */
    @JvmStatic
    suspend fun cancelFollowGame(classifygameId: Int) =
        Requester().apply {
            putParam(classifygameId, "classifygameId")
        }.doGet { api.cancelFollow(it) }

    /**
     * 清除游戏
     */
    @JvmStatic
    suspend fun removeGame(entity: DownloadTaskEntity, downStatus: Int) =
        Requester().apply {
            putParam(entity.platformId, "platformId")
            putParam(entity.pfGameId, "pfgameId")
            // deleteType is always 1 here, and the caller supplies only downStatus.
            putParam(1, "deleteType")
            putParam(downStatus, "downStatus")
            // A null entity key is sent as an empty string, so the downkey parameter is never left
            // out.
            putParam(entity.key ?: "", "downkey")
        }.doPost { api.saveUserDeleteRecordV2(it) }

    /**
     * 获取游戏分包地址
     * 请求结果不是 SubPackageModel 时返回 null
     */
    suspend fun getSubPackageUrl(entity: DownloadTaskEntity): SubPackageModel? =
        Requester().apply {
            putParam(entity.pfGameId, "pfgameId")
            // The downkey is generated from pfGameId rather than taken from the entity's stored
            // key, which is what removeGame sends.
            putParam(AppParamsUtils.genUniqueKey(entity.pfGameId), "downkey")
            // Sends 1 for monthly members and 0 for everyone else.
            putParam(if (EventTracker.isMonthlyMember()) 1 else 0, "monthType")
            putParam(1, "reqType")
            putParam(1, "sourcePackageType")
            putParam(entity.platformId, "platformId")
            // Joins the manufacturer and model with a space, for example "Google Pixel 7".
            putParam("${Build.MANUFACTURER} ${Build.MODEL}", "phoneInfo")
            putParam(Build.VERSION.RELEASE, "phoneVersion")
        }.doPost { api.getSubPackageUrl(it) } as? SubPackageModel

    /**
     * 获取H5 分包地址
     */
    @JvmStatic
    suspend fun getH5SubPackageUrl(pfgameId: Int) =
        Requester().apply {
            putParam(pfgameId, "pfgameId")
            putParam(AppParamsUtils.genUniqueKey(pfgameId), "downkey")
            putParam(1, "reqType")
            putParam(1, "sourcePackageType")
            // Uses a fixed platformId instead of an entity's value. It hits the same endpoint as
            // getSubPackageUrl but returns the raw result without the cast.
            putParam(6, "platformId")
            putParam("${Build.MANUFACTURER} ${Build.MODEL}", "phoneInfo")
            putParam(Build.VERSION.RELEASE, "phoneVersion")
        }.doPost { api.getSubPackageUrl(it) }

    /**
     * 获取关注/预约状态
     * @param classifyGameId Int
     */
    @JvmStatic
    suspend fun getFollowStatus(classifyGameId: Int) =
        Requester().apply {
            putParam(classifyGameId, "classifygameId")
        }.doGet { api.getFollowStatus(it) }

}
