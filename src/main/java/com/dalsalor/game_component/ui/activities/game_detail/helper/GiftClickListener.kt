/*
 * Handles a tap on the game detail gift entry. It opens the game gift list page for this game,
 * passing the id and the name. It then sends a detail_gift_click analytics event built from the
 * helper's bean and the activity's source.
 */
package com.dalsalor.game_component.ui.activities.game_detail.helper

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.alibaba.android.arouter.launcher.ARouter
import org.json.JSONObject

class GiftClickListener(
        private val helper: GameDetailWelfareBindingHelper,
        private val gameId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        VdsAgent.lambdaOnClick(v)
        val context = helper.gameWelfareBinding.root.context

        // If the bean is missing, the gift list gets an empty name instead of null.
        val name = helper.gameDetailBean?.realGamename ?: ""
        ARouter.getInstance()
        ARouter.getInstance().build("/gift/game_gift_list")
                .withInt("gameId", gameId)
                .withString("gameName", name)
                .navigation(context)

        val params = mapOf(
                "gameClassify_ID" to helper.gameDetailBean?.classifygameId,
                "gameClassify_name" to helper.gameDetailBean?.realGamename,
                //添加来源参数
                "superior_source" to helper.gameDetailActivity?.gameSource?.page,
                "source_detail" to helper.gameDetailActivity?.gameSource?.trackSource
        )
        val growingIO = AbstractGrowingIO.getInstance()
        val jsonObject = JSONObject()
        // Each pair is put on its own, so a failing put is logged and the other fields still go
        // in.
        for ((key, value) in params) {
            try {
                // A null value, as when the bean or source is missing, leaves its key out of the
                // event.
                jsonObject.put(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        growingIO.track("detail_gift_click", jsonObject)
    }

}
