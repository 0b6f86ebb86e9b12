/*
 * Gives every repository the shared ApiService and builds request data: a map of device, version
 * and user fields, and JSON bodies that merge that map with the caller's params. A body may be
 * passed through DataSign before it is sent. Subclasses use the instance api for endpoints and the
 * companion helpers for params and bodies.
 */
package com.dalsalor.common_component.network.repository

import android.os.Build
import api.ApiService
import api.ApiServiceHolder
import cn.dalsalor.anjiukey.DataSign
import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.GsonUtils
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.common_component.utils.BuffVersion
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

abstract class BaseRepository {
    /**
     * Read from ApiServiceHolder when each repository object is created; subclass calls such as
     * api::getPlatformCenters resolve to this field, not to the companion map of the same name.
     */
    val api: ApiService = ApiServiceHolder.api

    companion object {
        /** A fresh map of the common params, for GET requests. */
        val api: HashMap<String, Any>
            get() = commonParams()

        /**
         * Same as calling buildRequestBody on params.
         */
        fun mapToRequestBody(params: HashMap<String, Any>, isNewBody: Boolean): RequestBody = params.buildRequestBody(isNewBody)

        fun jsonToRequestBody(json: String, isNewBody: Boolean): RequestBody = buildBody(json, isNewBody)

        /**
         * Built anew on each call, so timestamp and login state reflect the moment of the request.
         */
        private fun commonParams(): HashMap<String, Any> = HashMap<String, Any>().apply {
            put("os", 1)
            // Seconds, not milliseconds: 12_345 ms gives 12.
            put("timestamp", System.currentTimeMillis() / 1000)
            put("versionName", BuffVersion.versionName)
            put("versionCode", BuffVersion.sVersionCode)
            put("deviceName", Build.MANUFACTURER + " " + Build.MODEL)
            put("deviceVersion", Build.VERSION.RELEASE)
            put("guestId", GuestIdManager.getInstance().guestId)
            put("oaid", AppParamsUtils.getOAID())
            put("androidId", AppParamsUtils.getAndroidId())
            put("imei", AppParamsUtils.getIMEI())
            // Logged-in users send userId and appUserId; guests send only userId, filled from the
            // sub-user id.
            if (AppParamsUtils.isLogin()) {
                put("userId", AppParamsUtils.getUserid())
                put("appUserId", AppParamsUtils.getAppUserId())
            } else {
                put("userId", AppParamsUtils.getSubUserId())
            }
            val spreadChannel = AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication())
            // A null or empty channel leaves the key out instead of sending a blank value.
            if (!spreadChannel.isNullOrEmpty()) {
                put("spreadChannel", spreadChannel)
            }

            val familyCode: String? = AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication())
            // The family code goes out under the key inviteCode, and only when non-empty.
            if (!familyCode.isNullOrEmpty()) {
                put("inviteCode", familyCode)
            }
            //bt客户端
            if (BuffFlavorChecker.isBt()) {
                put("client", "android-bt")
            }
        }

        private fun buildBody(body: String, isNewBody: Boolean): RequestBody {
            val mediaType = "application/json;charset=utf-8".toMediaType()
            val requestBody: RequestBody
            // When true, the JSON goes through DataSign.encodePost and the result is serialized
            // again with Gson, so the server receives the encoded form; otherwise the JSON is sent
            // unchanged.
            if (isNewBody) {
                val dataSign = DataSign()
                val encodePost = dataSign.encodePost(body)
                val encryptJson = GsonUtils.toJson(encodePost)
                requestBody = encryptJson.toRequestBody(mediaType)
            } else {
                requestBody = body.toRequestBody(mediaType)
            }
            return requestBody
        }

        /**
         * Starts from the common params, adds packageParam when the spread JSON is non-empty and
         * sharePackageCode in every case, then adds the receiver's entries.
         */
        fun HashMap<String, Any>.buildRequestBody(isNewBody: Boolean): RequestBody {
            val requestJsonMap = commonParams()

            //推广渠道参数
            val spreadJson = AppParamsUtils.getSpreadJson(AppParamsUtils.getApplication())
            if (!spreadJson.isNullOrEmpty()) {
                requestJsonMap["packageParam"] = spreadJson
            }

            //分享渠道接口参数
            val invitePackageckChannel =
                AppParamsUtils.getInvitePackageckChannel(AppParamsUtils.getApplication())
            // Set to whatever the lookup returns; unlike packageParam, there is no empty check.
            requestJsonMap["sharePackageCode"] = invitePackageckChannel

            // Copied last, so the caller's keys win: a caller userId of 5 replaces the common
            // userId.
            requestJsonMap.putAll(this)

            val body = GsonUtils.toJson(requestJsonMap)
            return buildBody(body, isNewBody)
        }
    }
}
