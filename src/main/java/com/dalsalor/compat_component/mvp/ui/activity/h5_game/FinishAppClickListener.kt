/*
 * Dialog button listener that dismisses the dialog first, then finishes the game activity and
 * removes its task from recents.
 */
package com.dalsalor.compat_component.mvp.ui.activity.h5_game

import android.content.DialogInterface

class FinishAppClickListener(private val activity: H5GameActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finishAndRemoveTask()
    }
}
