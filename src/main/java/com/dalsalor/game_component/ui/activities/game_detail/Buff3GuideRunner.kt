/*
 * Shows GameDetailGuideDialog for the activity only while a flag in the UpdateInfoStore MMKV store
 * is unset, and sets and applies that flag before showing, so later runs skip the dialog.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import android.app.Dialog
import com.growingio.android.sdk.autoburry.VdsAgent
import com.tencent.mmkv.MMKV
import app.gamedetail.GameDetailGuideDialog
import app.storage.UpdateInfoStore

class Buff3GuideRunner(
    val activity: GameDetailActivity
) : Runnable {
    override fun run() {
        val mmkv: MMKV = UpdateInfoStore.store
        if (!mmkv.getBoolean("key_is_show_buff3_game_detail_guide", false)) {
            mmkv.putBoolean("key_is_show_buff3_game_detail_guide", true).apply()
            val dialog: Dialog = GameDetailGuideDialog(activity)
            dialog.show()
            VdsAgent.showDialog(dialog)
        }
    }
}
