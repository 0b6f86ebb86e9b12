/*
 * Handles a tap on a platform row's recharge button. It drops repeat taps, stops early when the
 * login check takes over, and otherwise opens the recharge route. The item's platform and game
 * data, plus the holder's game icon, are packed into RechargeParams for that route.
 */
package com.dalsalor.game_component.ui.dialog.rechare.adapter

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.data_component.bean.RechargeParams
import com.dalsalor.data_component.data.GameRechargePlatformBean
import com.alibaba.android.arouter.launcher.ARouter

class RechargeItemClickListener(
    val view: TextView,
    private val bean: GameRechargePlatformBean,
    private val holder: PlatformViewHolder,
    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // The last accepted tap time is stored on the button through clickTime, so taps within 800
        // ms of it are dropped. A Checkable view skips this check.
        if (currentClickTime - view.clickTime > 800L || view is Checkable) {
            view.clickTime = currentClickTime

            // When navigateToLogin returns true, no recharge page opens. The click time has
            // already been recorded by this point, so the debounce still applies.
            if (DisplayLoginUtil.navigateToLogin(view.context, false)) return

            goRecharge(
                holder,
                RechargeParams(
                    gamename = bean.pfgamename,
                    gameicon = holder.gameIcon,
                    platformId = bean.platformId,
                    pfgameId = bean.pfgameId,
                    platformname = bean.platformname,
                    platformicon =  bean.platformicon,
                    fristDiscount =  bean.fristDiscount,
                    refillDiscount = bean.refillDiscont,
                    gameType = 1,
                    realGamename = bean.realGamename,
                    suffixGamename = bean.suffixGamename,
                )
            )


        }
    }

    private fun goRecharge(
        holder: PlatformViewHolder,
        rechargeParams: RechargeParams,
    ) {
        val context = holder.binding.root.context
        // The route gets the params as a Parcelable under "params", with sourceType fixed at 2.
        ARouter.getInstance().build("/common_compat/recharge")
            .withInt("sourceType", 2)
            .withParcelable("params", rechargeParams)
            .navigation(context)
    }

}
