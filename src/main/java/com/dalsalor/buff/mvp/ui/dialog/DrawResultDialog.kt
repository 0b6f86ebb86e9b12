/*
 * Shows the outcome of a box draw as a centred dialog that cannot be cancelled. onCreate binds the
 * views, sizes the window and wires the two buttons. It then loads the prize icon with Glide and
 * fills the type and name texts from drawResult. Nothing here dismisses the dialog: the cancel
 * text calls receiveCallback, the confirm text calls redrawCallback, and what happens next is left
 * to the caller.
 */
package com.dalsalor.buff.mvp.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.dalsalor.buff.R
import com.dalsalor.buff.mvp.model.entity.BoxOpenResult
import com.dalsalor.common.utils.TimeUtils
import com.bumptech.glide.Glide

class DrawResultDialog(activity: Activity, private val drawResult: BoxOpenResult, private val receiveCallback: () -> Unit,
                       private val redrawCallback: () -> Unit) : Dialog(activity, 2131886331) {


    @BindView(R.id.prize_iv)
    lateinit var prizeIv: ImageView

    @BindView(R.id.prize_name_tv)
    lateinit var prizeNameTv: TextView

    @BindView(R.id.prize_type_tv)
    lateinit var prizeTypeTv: TextView

    @BindView(R.id.cancel_tv)
    lateinit var cancelTv: TextView

    @BindView(R.id.confirm_tv)
    lateinit var confirmTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.dialog_draw_result)
        ButterKnife.bind(this)
        setupWindow()
        setupClickListeners()

        // Back presses and outside taps are ignored, so the user must choose one of the two
        // buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)


        Glide.with(prizeIv).load(drawResult.prizeIcon).into(prizeIv)

        prizeTypeTv.text = drawResult.prizeTypeName
        prizeNameTv.text = drawResult.prizeName
    }

    private fun setupClickListeners() {

        cancelTv.setOnClickListener {
            // A tap that TimeUtils.isFastDoubleClick(1000) reports as a fast repeat returns early,
            // so the callback is skipped for that tap.
            if (TimeUtils.isFastDoubleClick(1000)) return@setOnClickListener
            receiveCallback()
        }
        confirmTv.setOnClickListener {
            if (TimeUtils.isFastDoubleClick(1000)) return@setOnClickListener
            redrawCallback()
        }

    }


    private fun setupWindow() {
        window?.let { window ->
            val lp = window.attributes
            window.setGravity(Gravity.CENTER)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // A dim amount of 0 leaves the screen behind undimmed. The width spans the screen
            // while the height follows the content.
            lp.dimAmount = 0f
            window.attributes = lp
        }
    }
}
