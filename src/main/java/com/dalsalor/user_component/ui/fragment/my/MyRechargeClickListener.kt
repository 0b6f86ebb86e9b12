/*
 * Handles taps on the recharge entry of the "my" page, with the branch chosen by action. Action 0
 * behaves like the home-page entry: it tracks a click and opens the user info route. Any other
 * value sends a mine_recharge_click event stamped with the current time and then opens the
 * recharge route. In either branch, navigation happens only if navigateToLogin(false) on the
 * attached activity returns false.
 */
package com.dalsalor.user_component.ui.fragment.my

import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import analytics2.EventTracker
import com.dalsalor.common_component.extension.navigateToLogin
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.alibaba.android.arouter.launcher.ARouter
import org.json.JSONObject

/**
 * 我的充值点击监听
 * @param fragment [MyFragment]
 * @param action 点击行为
 */
class MyRechargeClickListener(
    val fragment: MyFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only 0 is matched explicitly, so every other value, including negative ones, takes the
        // recharge branch.
        when (action) {
            // 我的主页
            0 -> {
                EventTracker.trackMineMyHomePageClick()
                if (!fragment.attachActivity.navigateToLogin(false)) {
                    val activity: AppCompatActivity = fragment.attachActivity
                    ARouter.getInstance().build("/user_compat/info").navigation(activity)
                }
            }
            else -> {
                val params = mapOf<String, Any>("operation_time" to System.currentTimeMillis())
                val growingIO = AbstractGrowingIO.getInstance()
                val jsonObject = JSONObject()
                for ((key, value) in params) {
                    try {
                        jsonObject.put(key, value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                growingIO.track("mine_recharge_click", jsonObject)
                if (!fragment.attachActivity.navigateToLogin(false)) {
                    val activity: AppCompatActivity = fragment.attachActivity
                    // The recharge route gets sourceType 1 and a params extra that is explicitly
                    // null; the cast selects the Parcelable overload of withParcelable.
                    ARouter.getInstance().build("/common_compat/recharge")
                        .withInt("sourceType", 1)
                        .withParcelable("params", null as Parcelable?)
                        .navigation(activity)
                }
            }
        }
    }
}
