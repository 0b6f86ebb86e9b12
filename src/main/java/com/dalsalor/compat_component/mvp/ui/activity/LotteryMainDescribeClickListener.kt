/*
 * Handles clicks on the lottery main screen: kind 0 opens the describe screen for the current
 * activity id, or sends a user who is not logged in to the login screen instead, and any other
 * kind shows the prize dialog with a null argument.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.content.Intent
import android.view.View
import com.dalsalor.common.utils.AppParamsUtils

class LotteryMainDescribeClickListener(
    private val activity: LotteryMainActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                if (!AppParamsUtils.isLogin()) {
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                    return
                }
                activity.startActivity(Intent(activity, LotteryDescribeActivity::class.java).apply {
                    putExtra("key_act_id", activity.actId)
                })
            }
            else -> {
                activity.showPrizeDialog(null)
            }
        }
    }
}
