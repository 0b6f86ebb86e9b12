package com.dalsalor.common_component.network.repository

import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.network.request.Requester
import com.dalsalor.data_component.data.InstallFailGuideModel
import com.dalsalor.data_component.data.ShareInfoModel
import com.dalsalor.data_component.enums.AppUpdateStatus
import com.dalsalor.data_component.model.BaseDataModel

object CommonRepository : BaseRepository() {

    @JvmStatic
    val instance: CommonRepository
        get() = this

    /**
     * 上报应用更新状态
     *
     * @param status 状态
     * @param version 版本号
     */
    suspend fun reportUpdateStatus(status: AppUpdateStatus, version: String): BaseDataModel<Any>? {
        val params = Requester().apply {
            // Sends the enum's status field, not the enum itself; putParam takes the value first
            // and the key second.
            putParam(status.status, "status")
            putParam(version, "version")
        }
        return params.doPost { api.saveVersionDownload(it) }
    }

    /**
     * 分享
     * @param success 是否成功,0-否 1-是
     * @param type 分享类型
     * @param classifygameId 游戏id
     * @param welfareId 福利id
     * @param subjectId 专题id
     * @param buyId 代充id
     * @param goodsNo 商品编号
     * @param sharePlatform 分享平台
     * @return          操作成功时返回 [BaseDataModel] 失败为 null
     */
    suspend fun sendShareStatus(success: Boolean, type: String, classifygameId: Int, welfareId: Int, subjectId: Int, buyId: Int, goodsNo: String, sharePlatform: String): BaseDataModel<String>? {
        val params = Requester().apply {
            // The server field is the string "1" or "0", not a boolean.
            putParam(if(success) "1" else "0", "success")
            putParam(type, "type")
            putParam(classifygameId, "classifygameId")
            putParam(welfareId, "welfareId")
            putParam(subjectId, "subjectId")
            putParam(buyId, "buyId")
            putParam(goodsNo, "goodsNo")
            putParam(sharePlatform, "sharePlatform")
            // Read on every call, so each report carries the invite code and spread channel
            // current at that moment.
            putParam(AppParamsUtils.getInvitedCode(), "inviteCode")
            putParam(AppParamsUtils.getSpreadChannel(), "spreadChannel")
        }
        return params.doGet { api.getShareInfo(it) }
    }

    /**
     * 安装失败引导弹窗
     */
    suspend fun getInstallFailGuidPopup(): InstallFailGuideModel? {
        val params = Requester()
        // No parameters are put here; as? yields null when the result is null or not an
        // InstallFailGuideModel.
        return params.doPost { api.getInstallFailGuide(it) } as? InstallFailGuideModel
    }

    /**
     * 获取分享信息
     * @param type 分享类型
     * @param classifygameId 游戏id
     * @param welfareId 福利id
     * @param subjectId 专题id
     * @param buyId 代充id
     * @param goodsNo 商品编号
     * @param sharePlatform 分享平台
     * @return          成功返回 [ShareInfoModel] 失败为 null
     */
    suspend fun getShareInfo(type: String, classifygameId: Int, welfareId: Int, subjectId: Int, buyId: Int, goodsNo: String, sharePlatform: String): ShareInfoModel? {
        val params = Requester().apply {
            // Same endpoint and fields as sendShareStatus, but success is always "0" here.
            putParam("0", "success")
            putParam(type, "type")
            putParam(classifygameId, "classifygameId")
            putParam(welfareId, "welfareId")
            putParam(subjectId, "subjectId")
            putParam(buyId, "buyId")
            putParam(goodsNo, "goodsNo")
            putParam(sharePlatform, "sharePlatform")
            putParam(AppParamsUtils.getInvitedCode(), "inviteCode")
            putParam(AppParamsUtils.getSpreadChannel(), "spreadChannel")
        }
        // as? turns a null or differently typed result into null instead of throwing.
        return params.doGet { api.getShareInfo(it) } as? ShareInfoModel
    }
}
