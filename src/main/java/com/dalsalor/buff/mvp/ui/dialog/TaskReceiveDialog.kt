/*
 * Shows a dialog describing a blind-box task and its reward, and for some task conditions it
 * offers a button that leads to a matching page. onCreate fills the texts, then sets the button
 * group visibility and the listeners, all driven by task.condition. Conditions 2, 7 and 13 each
 * have a destination. Any other condition hides the group, shows a plain acknowledge label, and
 * confirm only closes the dialog.
 */
package com.dalsalor.buff.mvp.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.constraint.Group
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.dalsalor.buff.R
import com.dalsalor.buff.app.constant.AppUrls
import com.dalsalor.buff.mvp.model.entity.BlindBoxTaskEntity
import com.dalsalor.buff.mvp.ui.activity.MainActivity
import com.dalsalor.buff.mvp.ui.activity.WebActivity
import com.bumptech.glide.Glide

import org.simple.eventbus.EventBus

class TaskReceiveDialog(context: Context, private val task: BlindBoxTaskEntity) : Dialog(context, 2131886619) {

    @BindView(R.id.cancel_TextView)
    lateinit var cancelTv: TextView
    @BindView(R.id.confirm_TextView)
    lateinit var confirmTv: TextView
    @BindView(R.id.dialog_title_TextView)
    lateinit var dialogTitleTv: TextView
    @BindView(R.id.groupDoubleButton)
    lateinit var groupDoubleButton: Group
    @BindView(R.id.iv_task_award)
    lateinit var ivTaskAward: ImageView
    @BindView(R.id.tv_task_award)
    lateinit var tvTaskAward: TextView
    @BindView(R.id.tv_task_describe)
    lateinit var tvTaskDescribe: TextView
    @BindView(R.id.tv_task_name)
    lateinit var tvTaskName: TextView

    private fun adjustWindow() {
        window?.run {
            val layoutParams = attributes
            setGravity(Gravity.CENTER)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
        }
    }

    private fun bindClickListeners() {
        cancelTv.setOnClickListener { dismiss() }
        confirmTv.let {
            it.setOnClickListener {
                // Conditions 2 and 7 open web pages. Condition 13 posts 20 under the tag
                // "home_to_new_class" before starting MainActivity. Other values navigate nowhere.
                when(task.condition){
                    2->{
                        WebActivity.start(context, AppUrls.DAILY_QUIZ_URL)
                    }
                    7->{
                        WebActivity.start(context, AppUrls.MONTHLY_CARD_URL)
                    }
                    13->{
                        EventBus.getDefault().post(20, "home_to_new_class")
                        Intent(context, MainActivity::class.java).run {
                            context.startActivity(this)
                        }
                    }
                }
                // Dismiss runs after whichever branch was taken, so confirm always closes the
                // dialog.
                dismiss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindData() {
        dialogTitleTv.text = task.name
        tvTaskName.text = "任务名称：" + task.name
        tvTaskDescribe.text = task.remark
        // When isVip is 1 both amounts show, so num 3 with vipNum 2 gives "x3+2". Any other isVip
        // gives "x3".
        tvTaskAward.text = ((if (task.isVip == 1) "x${task.num}+${task.vipNum}" else "x${task.num}"))
        // These labels must stay in step with the conditions handled in bindClickListeners and
        // updateButtonGroup, or a button would name a page it does not open.
        confirmTv.text = when (task.condition) {
            2 -> "前往每日答题"
            7 -> "前往超值月卡"
            13 -> "前往预约游戏"
            else -> "我知道了"
        }
        Glide.with(context).load(task.propIcon).into(ivTaskAward)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131493059)
        ButterKnife.bind(this)
        adjustWindow()
        bindData()
        updateButtonGroup()
        // Listeners are attached last, after binding, so every lateinit view they touch already
        // exists.
        bindClickListeners()
    }

    private fun updateButtonGroup() {
        // This checks the same three conditions as the click handler. For example, condition 5
        // evaluates false and hides the group.
        val visible = task.condition == 2 || task.condition ==7 || task.condition ==13
        groupDoubleButton.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
