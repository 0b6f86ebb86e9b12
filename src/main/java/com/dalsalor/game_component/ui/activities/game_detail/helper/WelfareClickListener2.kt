/*
 * Routes a welfare tap by kind. Kind 0 treats target as the game detail welfare helper: it opens
 * the game voucher page for gameId and tracks detail_coupons_click with the same fields as the
 * gift tap. Any other kind passes target, gameId and the view to WorkSheetAttachPreviewLayout.b.
 */
package com.dalsalor.game_component.ui.activities.game_detail.helper

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.qiyukf.unicorn.ui.worksheet.WorkSheetAttachPreviewLayout
import com.alibaba.android.arouter.launcher.ARouter
import org.json.JSONObject

class WelfareClickListener2(
        private val gameId: Int,
        private val kind: Int,
        private val target: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                (target as GameDetailWelfareBindingHelper)
                VdsAgent.lambdaOnClick(v)
                val context = target.gameWelfareBinding.root.context
                ARouter.getInstance()
                ARouter.getInstance().build("/voucher_compat/game_voucher")
                        .withInt("gameId", gameId)
                        .navigation(context)

                //埋点
                val params = mapOf(
                        "gameClassify_ID" to target.gameDetailBean?.classifygameId,
                        "gameClassify_name" to target.gameDetailBean?.realGamename,
                        //添加来源参数
                        "superior_source" to target.gameDetailActivity?.gameSource?.page,
                        "source_detail" to target.gameDetailActivity?.gameSource?.trackSource
                )
                val growingIO = AbstractGrowingIO.getInstance()
                val jsonObject = JSONObject()
                // Each put is wrapped alone, so one failure is logged and the rest still go in; a
                // null value leaves its key out.
                for ((key, value) in params) {
                    try {
                        jsonObject.put(key, value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                growingIO.track("detail_coupons_click", jsonObject)
            }
            else -> {
                // Any kind other than 0, negatives included, needs target to be a
                // WorkSheetAttachPreviewLayout, or this cast throws.
                WorkSheetAttachPreviewLayout.b(target as WorkSheetAttachPreviewLayout, gameId, v)
            }
        }
    }

}
