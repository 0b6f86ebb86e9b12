/*
 * Shows an opened box's prize in a centred dialog with no background dim: the icon is loaded by
 * Glide and the prize type and name are shown as text. The dialog can't be cancelled, so cancel
 * and confirm are the user's only exits. Each exit runs its own callback before dismissing.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.mvp.model.entity.BoxOpenResult
import com.dalsalor.compat_component.mvp.ui.activity.LotteryDrawActivity
import com.bumptech.glide.Glide

class DrawResultDialog(
    activity: LotteryDrawActivity,
    private val boxOpenResult: BoxOpenResult,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit) : Dialog(activity, R.style.Slide_Dialog){

    @BindView(R2.id.prize_iv)
    lateinit var prizeIv: ImageView

    @BindView(R2.id.prize_name_tv)
    lateinit var prizeNameTv: TextView

    @BindView(R2.id.prize_type_tv)
    lateinit var prizeTypeTv: TextView

    @BindView(R2.id.cancel_tv)
    lateinit var cancelTv: TextView

    @BindView(R2.id.confirm_tv)
    lateinit var confirmTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_draw_result)
        ButterKnife.bind(this)

        window?.apply {
            val lp = attributes
            setGravity(Gravity.CENTER)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // A zero dim amount leaves the screen behind the dialog undimmed.
            lp.dimAmount = 0.0f
            attributes = lp
        }

        cancelTv.setOnClickListener {
            onCancel()
            dismiss()
        }
        confirmTv.setOnClickListener {
            onConfirm()
            dismiss()
        }
        // Back presses and outside taps can't close it, so the user can only leave through
        // onCancel or onConfirm.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Glide loads the icon asynchronously and ties the request to the image view's lifecycle.
        Glide.with(prizeIv).load(boxOpenResult.prizeIcon).into(prizeIv)
        prizeTypeTv.text = boxOpenResult.prizeTypeName
        prizeNameTv.text = boxOpenResult.prizeName
    }
}
