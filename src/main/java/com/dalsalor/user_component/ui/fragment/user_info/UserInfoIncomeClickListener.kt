/*
 * Routes a tap on an income-related entry, chosen by the type fixed at construction. Type 0 sends
 * the mine_myInformation_activity_click event and opens /user/active with no login check. Every
 * other type sends mine_myInformation_earnings_click, then calls DisplayLoginUtil, and opens
 * /user_compat/income only when that call returns false. Each event carries a single
 * operation_time property holding the click time in epoch milliseconds.
 */
package com.dalsalor.user_component.ui.fragment.user_info

import android.view.View
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.alibaba.android.arouter.launcher.ARouter
import org.json.JSONObject

/**
 * 处理我的收益
 */
class UserInfoIncomeClickListener(private val fragment: UserInfoFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
            when(type) {
                    0 -> {
                            VdsAgent.lambdaOnClick(v)
                            val properties = mapOf(Pair("operation_time", System.currentTimeMillis()))
                            val growingIO = AbstractGrowingIO.getInstance()
                            val json = JSONObject()
                            // The map has one entry, so the loop puts one Long into the
                            // JSONObject. A failing put is printed and skipped, and the event is
                            // still tracked with fewer properties.
                            for ((key, value) in properties) {
                                    try {
                                            json.put(key, value)
                                    } catch (e: Exception) {
                                            e.printStackTrace()
                                    }
                            }
                            growingIO.track("mine_myInformation_activity_click", json)
                            ARouter.getInstance().build("/user/active")
                                    .navigation(fragment.attachActivity)
                    }
                    else -> {
                            VdsAgent.lambdaOnClick(v)
                            val properties = mapOf(Pair("operation_time", System.currentTimeMillis()))
                            val growingIO = AbstractGrowingIO.getInstance()
                            val json = JSONObject()
                            for ((key, value) in properties) {
                                    try {
                                            json.put(key, value)
                                    } catch (e: Exception) {
                                            e.printStackTrace()
                                    }
                            }
                            growingIO.track("mine_myInformation_earnings_click", json)
                            // Tracking has already happened, so a true result ends the click after
                            // the event is sent but before any routing.
                            if (DisplayLoginUtil.navigateToLogin(fragment.attachActivity, false)) {
                                    return
                            }
                            ARouter.getInstance().build("/user_compat/income")
                                    .navigation(fragment.attachActivity)
                    }
            }
    }
}
