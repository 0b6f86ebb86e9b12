/*
 * Collects device, channel and login facts into a JSON object and passes it to the GrowingIO SDK.
 * It sends them as people variables when logged in and as visitor variables otherwise, then sets
 * or clears the SDK user ID. The object also holds settable view and dialog fields and a
 * dp-to-pixel helper, and serves as a Gson ObjectConstructor.
 */
package app.tracking

import android.app.Dialog
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.common_component.utils.DateFormats
import com.dalsalor.data_component.data.UserInfoBean
import com.google.gson.internal.ObjectConstructor
import com.growingio.android.sdk.collection.AbstractGrowingIO
import java.util.ArrayDeque
import java.util.Date
import org.json.JSONObject

object UserTracker : ObjectConstructor<Any> {

    @JvmStatic
    fun reportUserInfo() {
        // Each flag here uses 1 for yes and 2 for no. The channel flag is 1 when a spread channel
        // is set.
        val isBT = if (BuffFlavorChecker.isBt()) 1 else 2
        val isChannel = if (AppParamsUtils.getSpreadChannel().isNullOrEmpty()) 2 else 1
        val guestId = GuestIdManager.getInstance().guestId
        val isLogin = if (UserInfoManager.instance.isLoggedIn()) 1 else 2
        val oprTime = DateFormats.fullDateTimeFormat.format(Date())
        val deviceType =
            if (AppParamsUtils.isEmulator(AppParamsUtils.getApplication())) 1 else 2

        JSONObject().apply {
            try {
                put("whether_BT", isBT)
                put("channel", isChannel)
                put("visit_id", guestId)
                put("isLogin", isLogin)
                put("operation_time", oprTime)
                put("guest_id", guestId)
                put("device_type", deviceType)
                if (UserInfoManager.instance.isLoggedIn()) {
                    // A missing user record falls back to a default UserInfoBean. login_id joins
                    // userid and id with an underscore.
                    val user = UserInfoManager.instance.getUserInfo() ?: UserInfoBean()
                    put("login_id", "${user.userid}_${user.id}")
                    put("vip_level", user.levelName)
                    put("buff_vip_level", user.levelName)
                    put("iphone", user.phone)
                    AbstractGrowingIO.getInstance().setPeopleVariable(this)
                } else {
                    // The casts select the put(String, Object) overload. With Android's
                    // JSONObject, a null value removes the key instead of storing it.
                    put("login_id", null as String?)
                    put("vip_level", null as String?)
                    put("buff_vip_level", null as String?)
                    put("iphone", null as String?)
                    AbstractGrowingIO.getInstance().setVisitor(this)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (UserInfoManager.instance.isLoggedIn()) {
            val user = UserInfoManager.instance.getUserInfo() ?: UserInfoBean()
            AbstractGrowingIO.getInstance().setUserId("${user.userid}_${user.id}")
        } else {
            AbstractGrowingIO.getInstance().clearUserId()
        }
    }

    @JvmField
    var imageView: ImageView? = null
    @JvmField
    var textView: TextView? = null
    @JvmField
    var dialog: Dialog? = null

    @JvmField
    var view: View? = null


    @JvmStatic
    @Synchronized
    fun reset() {
    }

    @JvmStatic
    fun Float.dpToPx(): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10f at density 2.75 gives 28.
        return (this * scale + 0.5f).toInt()
    }

    /**
     * Each call returns a new, empty ArrayDeque.
     */
    override fun construct(): Any = ArrayDeque<Any>()
}
