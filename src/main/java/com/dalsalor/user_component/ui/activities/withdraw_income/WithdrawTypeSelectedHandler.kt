/*
 * Runs when a withdrawal type is chosen: it updates the activity's type and hints, relabels the
 * add and subtitle texts, clears the shown account, then requests that type's accounts with the
 * picker flag false.
 */
package com.dalsalor.user_component.ui.activities.withdraw_income

import com.dalsalor.user_component.enums.WithdrawType

class WithdrawTypeSelectedHandler(
    private val activity: WithdrawIncomeActivity
) : (WithdrawType) -> Unit {
    override fun invoke(withdrawType: WithdrawType) {
        activity.switchWithdrawType(withdrawType)
        activity.dataBinding.tvTitle.text = String.format("添加${withdrawType.typeName}")

        activity.dataBinding.tvSubtitle.text = String.format("到账${withdrawType.typeName}")

        // 选择账户按钮文字清空
        activity.dataBinding.tvButton.setText("")
        // The button text is now empty, so a non-picker result auto-selects the first account of
        // the new type.
        activity.viewModel.getBindContractAccount(false, withdrawType)
    }
}
