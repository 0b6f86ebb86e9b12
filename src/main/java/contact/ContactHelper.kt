/*
 * Builds a JSON payload holding the chosen contact channel, adds the shared tracking parameters,
 * sends it as one GrowingIO event and logs it at debug level, keeping no state between calls.
 */
package contact

import android.content.Context
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.growingio.android.sdk.collection.AbstractGrowingIO
import org.json.JSONException
import org.json.JSONObject

/**
 * Reports which contact channel of the customer-service popup was used: "1" phone, "2" QQ group,
 * "3" QQ, "4" WeChat.
 */
object ContactHelper {

    @JvmStatic
    fun reportContactType(context: Context, contactType: String) {
        val json = JSONObject()
        // If put throws, only the stack trace is printed and the event is still sent, just without
        // contact_type.
        try {
            json.put("contact_type", contactType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        TrackingParamsFiller.fillCommonParams(context, json)
        AbstractGrowingIO.getInstance().track("contract_customer_service_contact_clicks", json)
        LogUtils.d("GrowIO", "联系客服悬浮窗-联系方式-$contactType")
    }
}
