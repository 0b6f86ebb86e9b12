/*
 * A multi-step dialog for filling in the extra info a welfare entry needs. stepIndex selects an
 * entry of fillData.needComplete(), and bindStep redraws the input, limits, titles and progress
 * for that entry. The back button uses DialogClickListener kind 0, which lowers stepIndex, trims
 * pendingSteps and calls bindStep again. The next button uses SwitchingClickListener kind 1.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.dalsalor.common.utils.KeyboardUtils
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.JoinRebateInfoResult
import com.dalsalor.compat_component.mvp.model.entity.JoinRebateInfoResult.DataBean.ActivityModelBean
import com.dalsalor.compat_component.mvp.ui.activity.JoinRebateInfoCallback
import com.dalsalor.data_component.bean.ChangeWelfareCustomizedBean
import com.dalsalor.data_component.bean.CustomizedBean

/**
 * 福利补充
 */
class WelfareSupplementDialog(
    val mContext: Activity,
    val fillData: JoinRebateInfoResult.DataBean.BaseDataBean,
    c: JoinRebateInfoCallback
) : Dialog(mContext, R.style.dialog_custom){
    /**
     * The callback is cast to a function that receives the finished ChangeWelfareCustomizedBean; a
     * callback that is not such a function throws here at construction.
     */
    val submitCallback: (ChangeWelfareCustomizedBean) -> Unit = c as (ChangeWelfareCustomizedBean) -> Unit
    companion object {
        const val INITIAL_STEP = 0
    }
    /**
     * stepIndex is zero-based and must stay inside needComplete(), because bindStep indexes that
     * list directly.
     */
    var stepIndex = INITIAL_STEP
    /**
     * pendingSteps holds the collected entries by step; going back removes the entry at the index
     * returned to.
     */
    val pendingSteps = ArrayList<CustomizedBean>()

    /**
     * 将数据绑定到页面
     */
    fun bindStep() {
        KeyboardUtils.hideSoftKeyboard(mContext) // 隐藏软键盘
        val activityModelBean = fillData.needComplete()[stepIndex] as ActivityModelBean
        // Each bind clears earlier input, so returning to a step starts with an empty field.
        findViewById<EditText>(R.id.et_input_customized).setText("")
        findViewById<EditText>(R.id.et_input_customized).hint = activityModelBean.activityModelTips
        findViewById<TextView>(R.id.tv_input_limit).text =
            "0/${activityModelBean.activityModelTitleLimit}"
        findViewById<TextView>(R.id.tv_customized_title).text = activityModelBean.activityModelName
        findViewById<TextView>(R.id.textView6).text =
            "补充信息（${stepIndex + INITIAL_STEP + 1}/${fillData.needComplete().size}）"
        findViewById<TextView>(R.id.tv_extra_title).text = activityModelBean.extraName
        findViewById<TextView>(R.id.tv_extra_content).text = activityModelBean.extraContent
        // LengthFilter stops typing beyond the step's limit, so the counter never goes past it.
        findViewById<EditText>(R.id.et_input_customized).filters = arrayOf(
            InputFilter.LengthFilter(
                activityModelBean.activityModelTitleLimit
            )
        )
        findViewById<TextView>(R.id.et_input_customized).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // After each edit the counter shows the current length against this step's limit.
                findViewById<TextView>(R.id.tv_input_limit).text =
                    "${findViewById<EditText>(R.id.et_input_customized).text.length}/${activityModelBean.activityModelTitleLimit}"
            }
        })
        // With activityModelFillNumber equal to 1, the next button reads "提交信息" (submit) instead
        // of "next page".
        if(fillData.activityModelFillNumber == 1){
            findViewById<TextView>(R.id.tv_next_step).text = "提交信息"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_welfare_supplement)
        setCanceledOnTouchOutside(false)
        setOnDismissListener(DismissDispatcher(0, this))
        // The tips text comes from the whole fill data, so it is set once here rather than on each
        // step.
        findViewById<TextView>(R.id.tv_tips).text = fillData.activityModelRemark // 弹窗提示
        // bindStep looks up views with findViewById, so it must run after setContentView.
        bindStep()
        // 上一页点击事件
        findViewById<TextView>(R.id.tv_up_step).setOnClickListener(DialogClickListener(0, this))
        // 下一页点击事件
        findViewById<TextView>(R.id.tv_next_step).setOnClickListener(SwitchingClickListener(1, this))
    }
}
