/*
 * Shows a blind-box task's name, description and reward in a centered, full-width dialog. After
 * ButterKnife binds the views in onCreate, the task's fields fill the texts and Glide loads the
 * prop icon. The task's condition code picks the confirm label and whether the two-button group
 * shows, and both buttons only dismiss.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import butterknife.BindView
import butterknife.ButterKnife
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskEntity
import com.bumptech.glide.Glide

class TaskReceiveDialog(
    context: Context,
    val task: BlindBoxTaskEntity
) : Dialog(context, R.style.dialog_custom) {

    @BindView(R2.id.tvTaskName)
    lateinit var tvTaskName: TextView

    @BindView(R2.id.tvTaskDescribe)
    lateinit var tvTaskDescribe: TextView

    @BindView(R2.id.tvTaskAward)
    lateinit var tvTaskAward: TextView

    @BindView(R2.id.ivTaskAward)
    lateinit var ivTaskAward: ImageView

    @BindView(R2.id.groupDoubleButton)
    lateinit var groupDoubleButton: Group

    @BindView(R2.id.cancelTv)
    lateinit var cancelTv: TextView

    @BindView(R2.id.confirmTv)
    lateinit var confirmTv: TextView

    @BindView(R2.id.dialogTitleTv)
    lateinit var dialogTitleTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_lottery_task_receive)
        // Binding must follow setContentView so the annotated fields find their views; reading
        // them before this throws, since they are lateinit.
        ButterKnife.bind(this)

        window?.run {
            val params = attributes
            setGravity(Gravity.CENTER)
            // Full width with wrap-content height; writing attributes back applies the changes to
            // the window.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
        }
        dialogTitleTv.text = task.name
        tvTaskName.text = "任务名称：" + task.name
        tvTaskDescribe.text = task.remark
        // VIP tasks show both counts, so num 2 and vipNum 3 give "x2+3", while other tasks give
        // "x2".
        val award = if (task.isVip == 1) "x" + task.num + "+" + task.vipNum else "x" + task.num
        tvTaskAward.text = award

        // Codes 2, 7 and 13 each get their own label, and any other code falls back to a default.
        confirmTv.text = when (task.condition) {
            2 -> "前往每日答题"
            7 -> "前往超值月卡"
            13 -> "前往预约游戏"
            else -> "我知道了"
        }
        Glide.with(context).load(task.propIcon).into(ivTaskAward)
        // Uses the same three codes as the label above, so the two lists must stay in step.
        groupDoubleButton.visibility = if (task.condition == 2 || task.condition == 7 || task.condition == 13) {
            View.VISIBLE
        } else {
            View.GONE
        }
        cancelTv.setOnClickListener {
            dismiss()
        }
        confirmTv.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
