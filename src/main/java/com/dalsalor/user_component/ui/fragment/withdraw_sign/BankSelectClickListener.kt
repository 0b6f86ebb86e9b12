/*
 * Handles taps on the bank name field: a tap within 800 ms of the last accepted one is dropped
 * unless the view is Checkable; otherwise a bank list dialog opens and the picked bank's name is
 * written into the bank name field.
 */
package com.dalsalor.user_component.ui.fragment.withdraw_sign

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.dalsalor.common_component.dialog.bank_list.BankListDialog
import com.dalsalor.common_component.extension.clickTime

/**
 * Description :提现页银行卡选择点击监听独立处理类
 */
class BankSelectClickListener(
    private val view : TextView,
    private val fragment: WithdrawSignFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - view.clickTime > 800L || view is Checkable) {
            view.clickTime = currentTime
            view.apply {
                val text = fragment.viewModel.signList.value
                // No dialog opens while the loaded bank list is empty.
                if(text.isEmpty()) return@apply

                BankListDialog(fragment.requireContext(), text) { bankListBean ->
                    fragment.binding.tvBankName.text = bankListBean.bankName
                }.show()

            }
        }
    }
}
