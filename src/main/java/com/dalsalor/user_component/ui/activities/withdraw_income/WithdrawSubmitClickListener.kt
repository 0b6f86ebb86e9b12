/*
 * Validates the withdraw form when the submit text view is tapped and, if every check passes,
 * starts a withdrawal through the view model with againCommit false. The checks run in a fixed
 * order and only the first failing one shows a toast: amount, then selected account, then the
 * button label, then the password field.
 */
package com.dalsalor.user_component.ui.activities.withdraw_income

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.user_component.enums.WithdrawType
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import user.binding.AbstractWithdrawFormBinding

class WithdrawSubmitClickListener(textView: TextView, val activity: WithdrawIncomeActivity) : View.OnClickListener {
    val view: View = textView

    private var lastClickTime: Long
        get() = view.clickTime
        set(value) {
            view.clickTime = value
        }

    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        val currentTime = System.currentTimeMillis()
        // ignore repeated clicks within 800 ms
        if (currentTime - lastClickTime > 800 || view is Checkable) {
            lastClickTime = currentTime
            with(activity.dataBinding) {
                (view as TextView)
                val buttonText = tvButton.text.toString()
                val input = (activity.dataBinding).etInput.text.toString().toDoubleOrNull()
                val account = (activity.dataBinding).etAccount.text.toString()

                when {
                    input == null -> ToastUtils.showToastInApp("请输入提现金额")
                    activity.selectedAccount == null -> ToastUtils.showToastInApp("请选择提现方式")
                    buttonText.isEmpty() -> {
                        ToastUtils.showToastInApp(String.format("请添加%s后再操作", if (activity.withdrawType == WithdrawType.WITHDRAW_TYPE_ZFB) activity.withdrawType.typeName + "账号" else activity.withdrawType.typeName))
                    }

                    // The etAccount text is what gets sent as payPassword. The !! in the next
                    // branch relies on the earlier branch having already ruled out a null
                    // selectedAccount.
                    account.isEmpty() -> ToastUtils.showToastInApp("请输入支付密码")
                    else -> activity.viewModel.withdrawEarnings(input, account, activity.selectedAccount!!.recipientAccount, activity.withdrawType, false)
                }
            }
        }
    }
}
