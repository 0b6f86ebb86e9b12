package com.airbnb.lottie

import android.content.Context
import android.widget.Toast
import app.sdk.SdkHelper
import io.reactivex.functions.Consumer

/**
 * The app's own error handlers for the customer-service lookup, merged by the shrinker into one
 * Consumer and placed in this package. [context] is the screen, [callSite] the call site.
 */
class ConsultErrorConsumer(@JvmField val context: Any?, @JvmField val callSite: Int) : Consumer<Any?> {

    override fun accept(error: Any?) {
        // Both lookups fail the same way: the chat cannot open without the consultation details.
        SdkHelper.showToast(Toast.LENGTH_SHORT, "获取信息失败，打开7鱼客服失败", context as Context)
    }
}
