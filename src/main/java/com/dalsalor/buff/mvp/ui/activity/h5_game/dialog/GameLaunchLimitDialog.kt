/*
 * Shows a confirmation dialog with three exits: the close icon only dismisses, the negative button
 * dismisses and then runs onBackGame, and the positive button dismisses and then runs
 * onLaunchGame.
 */
package com.dalsalor.buff.mvp.ui.activity.h5_game.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.dalsalor.buff.R

class GameLaunchLimitDialog(context: Context, private val onBackGame: () -> Unit, private val onLaunchGame: () -> Unit) : Dialog(context, R.style.CustomProgressDialog) {
    private val ivClose by lazy {
        findViewById<ImageView>(R.id.iv_close)
    }
    private val tvNegative by lazy {
        findViewById<TextView>(R.id.tv_negative)
    }
    private val tvPositive by lazy {
        findViewById<TextView>(R.id.tv_positive)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views above are lazy lookups on the dialog, so they must not be read before this
        // content view is set.
        setContentView(R.layout.dialog_game_launch_limit)

        ivClose.setOnClickListener {
            dismiss()
        }

        tvNegative.setOnClickListener {
            dismiss()
            onBackGame()
        }

        tvPositive.setOnClickListener {
            dismiss()
            onLaunchGame()
        }
    }

}
