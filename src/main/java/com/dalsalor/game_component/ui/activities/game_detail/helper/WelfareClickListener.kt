/*
 * Click handler for welfare entries, selected by type. Type 0 opens the game welfare route with
 * the game id and tracks detail_welfare_click. Any other type hands gameId and the view to
 * FullPopupMenu.b. The owner must match the type, or the cast throws ClassCastException.
 */
package com.dalsalor.game_component.ui.activities.game_detail.helper

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.qiyukf.unicorn.widget.FullPopupMenu
import org.json.JSONObject
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 游戏福利 View事件处理 Delegate
 */
class WelfareClickListener(
    private val gameId: Int,
    private val type: Int,
    private val owner: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> gameWelfare(gameId, owner as GameDetailWelfareBindingHelper, v)
            else -> FullPopupMenu.b(owner as FullPopupMenu, gameId, v)
        }
    }

    private fun gameWelfare(gameId: Int, widgetHolder: GameDetailWelfareBindingHelper, v: View?) {
        VdsAgent.lambdaOnClick(v)
        // The route is opened from the welfare binding's root context.
        val context = widgetHolder.gameWelfareBinding.root.context
        ARouter.getInstance()
            .build("/welfare_compat/game_welfare")
            .withInt("key_game_id", gameId)
            .navigation(context)
        // These values come from the helper's lazily cached bean and activity. Any null leaves its
        // key out of the JSON.
        val gameDetailBean = widgetHolder.gameDetailBean
        val params = mapOf(
            "gameClassify_ID" to gameDetailBean?.classifygameId,
            "gameClassify_name" to gameDetailBean?.realGamename,
            "superior_source" to widgetHolder.gameDetailActivity?.gameSource?.page,
            "source_detail" to widgetHolder.gameDetailActivity?.gameSource?.trackSource,
        )
        val growingIO = AbstractGrowingIO.getInstance()
        val jsonObject = JSONObject()
        for ((key, value) in params) {
            // Keys are added one by one, so a failing put only loses that key.
            try {
                jsonObject.put(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        growingIO.track("detail_welfare_click", jsonObject)
    }
}
