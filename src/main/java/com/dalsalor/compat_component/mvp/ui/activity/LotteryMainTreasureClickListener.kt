/*
 * Handles treasure clicks on the lottery main screen: kind 0 opens the blind box task details for
 * the current activity id with page type 0, or goes to the login screen when the user is not
 * logged in, and any other kind selects the treasure box type.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.content.Intent
import android.view.View
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.buff.mvp.model.eumu.BoxType

class LotteryMainTreasureClickListener(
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

                activity.startActivity(Intent(activity, BlindBoxTaskDetailsActivity::class.java).apply {
                    putExtra("key_actid", activity.actId)
                    putExtra("key_type_page", 0)
                })
            }
            else -> {
                activity.selectBoxType(BoxType.TREASURE, true)
            }
        }
    }
}
