/*
 * Handles taps on a sell-account text view by sending the user to the account-sell page with the
 * current game's details. Taps are throttled through a time stored on the view. Users who are not
 * logged in are stopped before navigation.
 */
package com.dalsalor.game_component.ui.fragment.game_transaction

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailViewModel
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.alibaba.android.arouter.launcher.ARouter

class SellAccountClickListener(
    val view: TextView, val fragment: GameTransactionFragment
) : View.OnClickListener {

    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        val currentTimeMillis = System.currentTimeMillis()
        // The throttle reads and writes the click time on the held view, not on the clicked v.
        // With a last click at 1000 ms and another at 1500 ms, the gap is 500 ms, which is not
        // above 800, so the tap is ignored. Checkable views pass every time.
        if (currentTimeMillis - view.clickTime > 800 || view is Checkable) {
            view.clickTime = currentTimeMillis
            view.run {
                // If navigateToLogin returns true, the block ends here and no route is built.
                if (DisplayLoginUtil.navigateToLogin(fragment.attachActivity, false)) return@run

                // 携带游戏信息跳转到账号出售页
                fragment.activityViewModel.detailState.value.run {
                    // The name fields come from the activity's current detailState value. The
                    // fragment's gameId is converted to Int, and isForResult is set to true.
                    ARouter
                        .getInstance()
                        .build("/game_compat/account_sell")
                        .withInt("gameId", fragment.gameId.toInt())
                        .withString("gameIcon", gameicon)
                        .withString("gameName", name)
                        .withString("realGameName", realGamename)
                        .withString("suffixGameName", suffixGamename)
                        .withBoolean("isForResult", true)
                        .navigation(fragment.attachActivity)
                }
            }
        }
    }
}
