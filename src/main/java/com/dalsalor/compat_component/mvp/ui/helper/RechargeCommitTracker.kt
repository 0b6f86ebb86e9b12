/*
 * Builds a recharge-button click event from common tracking fields plus recharge, platform and
 * game data, and sends it through EventTracker as recharge_commit_num.
 */
package com.dalsalor.compat_component.mvp.ui.helper

import android.content.Context

import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller

import org.json.JSONException
import org.json.JSONObject

import app.sdk.EventTracker

object RechargeCommitTracker {

    @JvmStatic
    fun trackRechargeCommit(
        context: Context,
        gameName: String?,
        rechargeType: Int,
        platformId: Int,
        gameId: Int
    ) {
        try {
            val json = JSONObject()

            // 填入公共埋点数据
            TrackingParamsFiller.fillCommonParams(context, json)

            // 映射充值渠道类型
            val rechargeTypeText = if (rechargeType == 5 || rechargeType == 6) 2 else 1

            // Recharge types 5 and 6 are reported as 2, every other type as 1; for example, type 3
            // gives 1.
            json.put("Buff_recharge_type", rechargeTypeText.toInt())

            json.put("Buff_platfromId", platformId)

            json.put("Buff_game_id", gameId)

            // With org.json, a null gameName removes the key instead of storing a value.
            json.put("Buff_game_name", gameName)

            // The commit result is always sent as 2.
            json.put("Buff_commit_result", 2)

            EventTracker.trackEvent(
                "recharge_commit_num",
                "充值页-充值按钮-点击数",
                json
            )

        } catch (e: JSONException) {
            // A JSONException skips trackEvent, so no event is sent.
            e.printStackTrace()
        }
    }
}
