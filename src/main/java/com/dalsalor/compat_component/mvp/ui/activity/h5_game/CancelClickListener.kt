package com.dalsalor.compat_component.mvp.ui.activity.h5_game

import android.content.DialogInterface

/** Cancel of the exit-game prompt: only closes the prompt, so the game goes on. */
class CancelClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
