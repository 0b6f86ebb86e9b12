/*
 * Handles a tap on a home action row in three steps: it drops taps that come too fast, navigates
 * by the bean's link type, and sends a click event to GrowingIO. The tab name read from the row
 * view goes into both the navigation source and the event. The throttle time is stored on the view
 * passed in, so every listener set on that view shares one timer.
 */
package app.home.actions

import android.view.View
import android.widget.Checkable
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.extension.getGameSourceFirst
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.HomeActionBean
import com.growingio.android.sdk.collection.AbstractGrowingIO
import app.navigation.navigateByJumpType
import org.json.JSONObject

class HomeActionClickListener(
    private val view: View,
    private val holder: HomeActionViewHolder,
    private val bean: HomeActionBean
) : View.OnClickListener {

    override fun onClick(clickView: View?) {

        val currentTime = System.currentTimeMillis()
        // A tap passes only if more than 800 ms have gone by since the last accepted tap. With the
        // last tap at 1000, a tap at 1700 is dropped and one at 1801 passes. Checkable views are
        // never throttled.
        if (currentTime - view.clickTime > 800 || view is Checkable) {
            // The time is stamped only for accepted taps, so dropped taps do not extend the wait.
            view.clickTime = currentTime
            //埋点
            val channel = holder.binding.root.getGameSourceFirst()
            val source = GameSource.Page.Home.build(channel, "金刚区")
            //跳转界面
            navigateByJumpType(
                holder.binding.root.context,
                bean.linkType,
                bean.jumpurl,
                bean.subjectType,
                source
            )

            //埋点逻辑
            val topID = 1
            // bindingAdapterPosition is zero-based, so the first row reports 1. A holder that is
            // not bound reports -1, which gives 0.
            val tabOrder = holder.bindingAdapterPosition + 1
            val name = bean.title
            val jumpURL = bean.jumpurl
            val navigationType = bean.linkType
            val map = mapOf(
                "home_tab_name" to channel, //首页Tab名称
                "home_banner_navigation_type" to topID,
                "home_kongoDistrict_tabID" to tabOrder, //金刚区列表顺序
                "home_kongoDistrict_name" to name, //金刚区名称
                "jump_link" to jumpURL, //跳转链接
                "jump_type" to navigationType, //金刚区跳转链接类型
            )
            val growingIO = AbstractGrowingIO.getInstance()
            val jsonObject = JSONObject()
            // Each pair is put on its own, so a failing key is only logged and the other keys
            // still reach the event.
            for ((key, value) in map) {
                try {
                    jsonObject.put(key, value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            growingIO.track("home_kongoDistrict_click", jsonObject)
        }
    }
}
