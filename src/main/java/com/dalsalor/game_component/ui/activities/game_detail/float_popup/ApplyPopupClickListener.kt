/*
 * Handles taps on ApplyForFloatPopup. Taps on the same view are ignored when they come within
 * 400ms of the last accepted one, unless the view is Checkable. When navigateToLogin returns
 * false, the listener opens the game detail for the popup's gameDetail and sends a
 * "detail_customer_click" tracking event with the game and source fields.
 */
package com.dalsalor.game_component.ui.activities.game_detail.float_popup

import android.view.View
import android.widget.Checkable
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.collection.AbstractGrowingIO
import app.navigation.routeCompatProvider
import org.json.JSONObject

/**
 * 数据埋点
 */
class ApplyPopupClickListener(
    private val view: View,
    private val popup: ApplyForFloatPopup
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // clickTime only changes on accepted taps. For example, taps at 1000ms and 1300ms are
        // 300ms apart, which is not over 400, so the second tap does nothing.
        if (currentTimeMillis - view.clickTime > 400 || view is Checkable) {
            view.clickTime = currentTimeMillis
            popup.apply {
                if (!DisplayLoginUtil.navigateToLogin(activity, false)) {

                    routeCompatProvider.openGameDetail(activity, gameDetail)

                    // Any of these values is null when gameDetail, gameSource or the field itself
                    // is null.
                    val map = mapOf<String, Any?>(
                        "gameClassify_ID" to gameDetail?.classifygameId,
                        "gameClassify_name" to gameDetail?.realGamename,
                        "superior_source" to popup.gameSource?.page,
                        "source_detail" to popup.gameSource?.trackSource
                    )

                    val json = JSONObject()
                    for ((key, value) in map) {
                        // Each put has its own try block, so one failing key does not drop the
                        // others. With org.json, putting a null value leaves that key out of the
                        // event.
                        try {
                            json.put(key, value)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    AbstractGrowingIO.getInstance().track("detail_customer_click", json)
                }
            }
        }
    }
}
