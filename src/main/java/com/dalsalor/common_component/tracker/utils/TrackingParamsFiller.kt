/*
 * Holds the home card types used for reporting and fills a caller's JSONObject with shared
 * tracking fields. These fields cover login state, device, operation time, install package and
 * logged-in account.
 */
package com.dalsalor.common_component.tracker.utils

import android.content.Context
import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.data_component.enums.HomeCardType
import org.json.JSONException
import org.json.JSONObject

object TrackingParamsFiller {

    /**
     * Six card types, kept in this order.
     */
    val reportCardTypes = listOf(
        HomeCardType.SINGLE_GAME_VIDEO,
        HomeCardType.MULTIPLE_GAME,
        HomeCardType.ACTIVITY,
        HomeCardType.SINGLE_GAME,
        HomeCardType.DISCOUNT_GAME,
        HomeCardType.FOUR_GAME
    )

    /**
     * 填充通用参数
     * 需要返回登录状态、登录IP、IMEI、操作时间、包的家族码、包的归属ID、来访ID、登录ID、登陆账号归属家族码、登录账号归属ID、VIP等级
     */
    @JvmStatic
    fun fillCommonParams(context: Context, json: JSONObject) {
        // Each put writes into the caller's json, so existing keys with these names are
        // overwritten.
        try {
            json.put("Buff_isLogin", AppParamsUtils.isLogin())
            json.put("Buff_visit_ip", PreferencesUtils.getString(context, "IP"))
            json.put("Buff_visit_device", AppParamsUtils.getIMEI())
            // Epoch milliseconds taken at the moment of filling.
            json.put("Buff_operation_time", System.currentTimeMillis())
            json.put("Buff_install_bag_family_code", AppParamsUtils.getFamilyCode(context))
            json.put("Buff_install_bag_of_account_belongs", AppParamsUtils.getUserId(context))
            json.put("Buff_visit_id", GuestIdManager.getInstance().guestId)

            // Logged-out users get 0 or empty-string placeholders, so the same four keys are
            // present either way.
            if (AppParamsUtils.isLogin()) {
                json.put("Buff_login_id", AppParamsUtils.getAppUserId())
                json.put("Buff_login_belong_famliy_code", AppParamsUtils.getUserData().inviteCode)
                json.put("Buff_login_of_account_belongs", AppParamsUtils.getUserid())
                json.put("buff_vip_level", AppParamsUtils.getUserData().levelName)
            } else {
                json.put("Buff_login_id", 0)
                json.put("Buff_login_belong_famliy_code", "")
                json.put("Buff_login_of_account_belongs", 0)
                json.put("buff_vip_level", "")
            }

        } catch (e: JSONException) {
            // A JSONException stops filling at the failing put. Keys added before it stay in json,
            // and nothing is rethrown to the caller.
            e.printStackTrace()
        }
    }

}
