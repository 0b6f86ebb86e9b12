/*
 * Shows a centered, full-width dialog with the icon and name of a won prize taken from a
 * LotteryRecordResult. Tapping the content area closes it.
 */
package com.dalsalor.buff.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.dalsalor.buff.R
import com.dalsalor.buff.mvp.model.entity.LotteryRecordResult
import com.bumptech.glide.Glide

class PrizePropsDialog(context: Context, private val prize: LotteryRecordResult) : Dialog(context, 2131886619) {

    @BindView(R.id.content_ConstraintLayout)
    lateinit var contentLayout: ConstraintLayout

    @BindView(R.id.prize_ImageView)
    lateinit var prizeIv: ImageView

    @BindView(R.id.prizeName_TextView)
    lateinit var prizeNameTv: TextView

    private fun adjustWindow() {
        window?.run {
            val layoutParams = attributes
            setGravity(Gravity.CENTER)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131493064)
        // Bind after setContentView so the three lateinit views resolve from the inflated layout
        // before they are used below.
        ButterKnife.bind(this)
        adjustWindow()
        // Glide is scoped to the image view and loads prizeIcon asynchronously, so the icon can
        // appear after the dialog is already visible.
        Glide.with(prizeIv).load(prize.prizeIcon).into(prizeIv)
        prizeNameTv.text = prize.prizeName
        // Only the content layout is wired to dismiss. No other close control is set here.
        contentLayout.setOnClickListener {
            dismiss()
        }
    }
}
