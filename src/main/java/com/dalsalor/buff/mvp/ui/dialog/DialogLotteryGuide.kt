/*
 * Shows a centered guide dialog with a prize icon and a title from the lottery guide data; tapping
 * the content area closes it.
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
import com.dalsalor.buff.mvp.model.entity.LotteryGuideResult
import com.bumptech.glide.Glide

class DialogLotteryGuide(context: Context, private val data: LotteryGuideResult):Dialog(context, R.style.Theme_Dialog_Custom){

    @BindView(R.id.iv_prize)
    lateinit var prizeIv:ImageView

    @BindView(R.id.tv_title)
    lateinit var titleTv:TextView

    @BindView(R.id.cl_content)
    lateinit var contentLayout: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_lottery_guide)
        ButterKnife.bind(this)

        setupWindow()

        // The icon is loaded as given, with no placeholder or fallback set here.
        Glide.with(prizeIv).load(data.icon).into(prizeIv)
        titleTv.text = data.title
        // A tap anywhere on the content layout dismisses; no other close control is wired in this
        // class.
        contentLayout.setOnClickListener {
            dismiss()
        }

    }

    private fun setupWindow() {
        window?.let {
            val lp = it.attributes
            it.setGravity(Gravity.CENTER)
            // Full width and content height, centered, the same window layout the other dialogs
            // here use.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
    }
}
