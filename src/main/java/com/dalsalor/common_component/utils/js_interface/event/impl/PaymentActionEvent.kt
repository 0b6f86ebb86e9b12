/*
 * Handles payment-related calls from web page script, with the behaviour fixed by the action code
 * given at construction. It can open the discount page, the recharge page or the earnings
 * withdrawal page, open a URL with ACTION_VIEW, or open the "My" tab. One action signs a JSON
 * payload and returns it serialized. Navigation branches need a non-null getContext() and
 * otherwise return errorResponse. The signing branch returns its own JSON, or an empty string,
 * instead of successResponse.
 */
package com.dalsalor.common_component.utils.js_interface.event.impl

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.navigation.openMainTab
import com.alibaba.android.arouter.launcher.ARouter
import app.webbridge.JsApiHandler
import cn.dalsalor.anjiukey.DataSign
import com.dalsalor.common.utils.GsonUtils
import com.dalsalor.data_component.bean.RechargeParams
import com.dalsalor.data_component.enums.NavigationTab
import org.json.JSONException
import org.json.JSONObject

/**
 * 关于支付的 '服务'
 *
 */

internal class PaymentActionEvent (private val action: Int) : JsApiHandler() {
    @Throws(JSONException::class)
    override fun handle(jsonObject: JSONObject): String {
        when (action) {
            ACTION_LIMIT_DISCOUNT -> {
                val context = getContext() ?: return errorResponse("context is null")
                val id = jsonObject.optInt("id")
                // optInt yields 0 for a missing or non-numeric id, so 0 is treated as no id. Any
                // other value is passed on as a string.
                if (id == 0) {
                    return errorResponse("wrong id")
                }
                ARouter.getInstance().build("/discount_compat/limit_discount")
                    .withString("activityId", "$id")
                    .navigation(context)

                return successResponse()
            }

            ACTION_GAME_DORP_SELL -> {
                val context = getContext() ?: return errorResponse("context is null")
                // The recharge parameters are filled from page fields, where missing strings
                // become "" and missing ints become 0. Both discounts are fixed at 1.0f and are
                // never read from the JSON.
                val gameItem = RechargeParams(
                    gameicon = jsonObject.optString("gameicon"),
                    pfgameId = jsonObject.optInt("gameid"),
                    platformId = jsonObject.optInt("pid"),
                    platformname = jsonObject.optString("platformname"),
                    platformicon = jsonObject.optString("platfomricon"),
                    refillDiscount = 1.0f,
                    fristDiscount = 1.0f,
                    realGamename = jsonObject.optString("realGamename"),
                    suffixGamename = jsonObject.optString("suffixGamename")
                )

                ARouter.getInstance().build("/common_compat/recharge")
                    .withInt("sourceType", 0)
                    .withParcelable("params", gameItem)
                    .navigation(context)
                return successResponse()
            }

            ACTION_OPEN_WITHDRAW_EARNINGS_PAGE -> {
                val context = getContext() ?: return errorResponse("context is null")
                ARouter
                    .getInstance()
                    .build("/earnings/withdraw_earnings")
                    .navigation(context)

                // The withdraw page is started first and then the current screen is finished. The
                // finish only happens when the context is an Activity.
                if (context is Activity) {
                    context.finish()
                }

                return successResponse()
            }

            ACTION_SIGN_DATA -> {
                // A missing "data" object returns an empty string, not errorResponse.
                val data = jsonObject.optJSONObject("data") ?: return ""
                // DataSign signs the JSON text of "data", and the result is serialized with
                // GsonUtils and returned to the page as is.
                return GsonUtils.toJson(DataSign().encodePost(data.toString()))
            }

            ACTION_EXTERNAL_PLATFORM_RECHARGE -> {
                val context = getContext() ?: return errorResponse("context is null")
                // A missing "url" key gives "" here.
                val payUrl = jsonObject.optString("url")
                try {
                    val uri = Uri.parse(payUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // NEW_TASK is set because the context from getContext() may not be an
                    // Activity, and Android requires this flag to start an activity from a
                    // non-Activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return errorResponse("open url failed")
                }

                return successResponse()
            }

            // 其余 action 均按 ACTION_OPEN_ASSET_PAGE 处理
            else -> {
                val context = getContext() ?: return errorResponse("context is null")
                // ACTION_OPEN_ASSET_PAGE and any unknown code both end up here.
                openMainTab(context, NavigationTab.My, 4001, 0)
                return successResponse()
            }


        }
    }

    /**
     * The codes run from 0 to 5. ACTION_LIMIT_DISCOUNT and ACTION_GAME_DORP_SELL are private, and
     * the other four are visible to other code.
     */
    companion object {

        /**
         * 折扣专区
         *
         */
        private const val ACTION_LIMIT_DISCOUNT = 2

        /**
         * 充值页面
         *
         */
        private const val ACTION_GAME_DORP_SELL = 3

        /**
         * 提现页面
         *
         */
        const val ACTION_OPEN_WITHDRAW_EARNINGS_PAGE = 4

        /**
         * 数据签名
         *
         */
        const val ACTION_SIGN_DATA = 0

        /**
         * 调用外部浏览器打开链接
         *
         */
        const val ACTION_EXTERNAL_PLATFORM_RECHARGE = 1

        /**
         * 打开“我的”页面
         *
         */
        const val ACTION_OPEN_ASSET_PAGE = 5

    }
}
