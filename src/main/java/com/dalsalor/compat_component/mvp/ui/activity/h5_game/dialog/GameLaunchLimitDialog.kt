/*
 * Shows a dialog with a close icon and negative and positive buttons. Negative and positive each
 * dismiss the dialog first and then run their callback. Close only dismisses and runs neither
 * callback.
 */
package com.dalsalor.compat_component.mvp.ui.activity.h5_game.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.dalsalor.compat_component.R

class GameLaunchLimitDialog(context: Context, val positiveCallback: () -> Unit, val negativeCallback: () -> Unit) : Dialog(context, R.style.dialog_custom) {

    /**
     * The lazy lookups resolve against the content view, so they must not be read before onCreate
     * calls setContentView.
     */
    private val ivClose: ImageView by lazy { findViewById(R.id.iv_dialog_close) }
    private val tvNegative: TextView by lazy { findViewById(R.id.tv_negative) }
    private val tvPositive: TextView by lazy { findViewById(R.id.tv_positive) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_game_launch_limit)
        ivClose.setOnClickListener { dismiss() }
        tvNegative.setOnClickListener {
            dismiss()
            negativeCallback()
        }
        tvPositive.setOnClickListener { dismiss()
            positiveCallback()
        }
    }
}
