/*
 * Centered, full-width dialog that shows the icon and title from a LotteryGuideResult and closes
 * when its content area is tapped. The result is kept in a private field at construction and read
 * only in onCreate, after views are bound.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.mvp.model.entity.LotteryGuideResult
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity
import com.bumptech.glide.Glide

/**
 * description: 抽奖提示弹窗
 */
class DialogLotteryGuide(activity: MainActivity, data: LotteryGuideResult) :
    Dialog(activity, R.style.dialog_custom) {

    /**
     * Stored so onCreate, which runs later when the dialog is shown, can read it.
     */
    private val guideResult = data

    @BindView(R2.id.content_layout)
    lateinit var contentLayout: ConstraintLayout

    @BindView(R2.id.prize_iv)
    lateinit var prizeIv: ImageView

    @BindView(R2.id.title_tv)
    lateinit var titleTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_lottery_guide)

        ButterKnife.bind(this)

        val dialogWindow = window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            dialogWindow.setGravity(Gravity.CENTER)

            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT

            // Reassigning attributes applies the MATCH_PARENT width set above.
            dialogWindow.attributes = lp
        }

        Glide.with(prizeIv)
            .load(guideResult.icon)
            .into(prizeIv)
        titleTv.text = guideResult.title

        // Tapping anywhere on contentLayout dismisses; there is no separate close button or
        // callback.
        contentLayout.setOnClickListener { dismiss() }
    }
}
