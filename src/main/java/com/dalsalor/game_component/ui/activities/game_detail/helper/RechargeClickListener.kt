/*
 * Handles the recharge tap with the same 800 ms throttle as the download button. An accepted tap
 * loads recharge platforms through the footer helper's view model and tracks detail_recharge_click
 * with game classification and source fields.
 */
package com.dalsalor.game_component.ui.activities.game_detail.helper

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.growingio.android.sdk.instrumentation.Instrumented
import org.json.JSONObject

class RechargeClickListener(
    private val view: TextView,
    private val helper: GameDetailFooterBindingHelper,
) : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        val currentTimeMillis = System.currentTimeMillis()
        // For example, an accepted tap at 1000 ms blocks one at 1500 ms. Because clickTime stays
        // at 1000, a tap at 1900 ms passes.
        if (currentTimeMillis - view.clickTime > 800 || view is Checkable) {
            view.clickTime = currentTimeMillis
            helper.getViewModel()?.loadRechargePlatforms()
            val gameDetail = helper.gameDetail
            val params = mapOf(
                "gameClassify_ID" to gameDetail?.classifygameId,
                "gameClassify_name" to gameDetail?.realGamename,
                "superior_source" to helper.gameSource?.page,
                "source_detail" to helper.gameSource?.trackSource,
            )
            val growingIO = AbstractGrowingIO.getInstance()
            val jsonObject = JSONObject()
            for ((key, value) in params) {
                // Each put is guarded separately, so one failing value does not drop the event. A
                // null value leaves its key out.
                try {
                    jsonObject.put(key, value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            growingIO.track("detail_recharge_click", jsonObject)
        }
    }
}
