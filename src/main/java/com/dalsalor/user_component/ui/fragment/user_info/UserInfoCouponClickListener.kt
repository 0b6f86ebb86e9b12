/*
 * Routes a tap on a profile entry according to the type fixed at construction. Type 0 opens the
 * /user/active route directly, with no tracking and no login check. Any other type first sends an
 * analytics event stamped with the click time, then asks DisplayLoginUtil whether to stop, and
 * opens /user/my_voucher only when it may continue. Both routes navigate from the fragment's
 * attachActivity.
 */
package com.dalsalor.user_component.ui.fragment.user_info

import android.view.View
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.alibaba.android.arouter.launcher.ARouter
import org.json.JSONObject

/**
 * 处理我的优惠券
 */
class UserInfoCouponClickListener(private val fragment: UserInfoFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                    VdsAgent.lambdaOnClick(v)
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
                    growingIO.track("mine_myInformation_coupons_click", json)
                    // The tracking call above has already run, so the event is sent even when this
                    // check returns true and the click ends without navigating.
                    if (DisplayLoginUtil.navigateToLogin(fragment.attachActivity, false)) {
                            return
                    }
                    ARouter.getInstance().build("/user/my_voucher")
                            .navigation(fragment.attachActivity)
            }
        }
    }
}
