/*
 * Dialog click listener that only dismisses the dialog; the companion exposes one shared instance.
 */
package com.dalsalor.buff.mvp.ui.activity.h5_game

import android.content.DialogInterface

internal class DismissClickListener : DialogInterface.OnClickListener {

    companion object {
        val instance = DismissClickListener()
    }

    override fun onClick(dialog: DialogInterface?, which: Int) = dialog?.dismiss() ?: Unit
}
