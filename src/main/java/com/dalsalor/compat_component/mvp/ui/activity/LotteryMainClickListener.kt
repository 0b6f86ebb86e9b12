/*
 * Handles clicks on the lottery main screen: kind 0 opens the record screen with the activity id
 * under key_act_id, and any other kind selects the popular box type.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.content.Intent
import android.view.View
import com.dalsalor.buff.mvp.model.eumu.BoxType

class LotteryMainClickListener(
    private val activity: LotteryMainActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                activity.startActivity(Intent(activity, LotteryRecordActivity::class.java).apply {
                    putExtra("key_act_id", activity.actId)
                })
            }
            else -> {
                activity.selectBoxType(BoxType.POPULAR, true)
            }
        }
    }
}
