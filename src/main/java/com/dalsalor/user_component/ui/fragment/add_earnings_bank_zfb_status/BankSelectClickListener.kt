/*
 * Handles taps on the bank selector and ignores repeat taps within 800 ms unless the view is
 * checkable. It opens a bank list dialog from the view model's current list, or requests the list
 * while that list is still empty. The bank picked in the dialog goes back to the fragment's
 * selectBank.
 */
package com.dalsalor.user_component.ui.fragment.add_earnings_bank_zfb_status

import android.app.Dialog
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dalsalor.common_component.dialog.bank_list.BankListDialog
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class BankSelectClickListener(private val view: TextView, private val fragment: AddEarningsBankCardAliPayFragment):
  View.OnClickListener {
  @Instrumented
  override fun onClick(v: View) {
    VdsAgent.onClick(this, v)
    val clickTime = System.currentTimeMillis()
    if (clickTime - view.clickTime > 800L || view is Checkable) {
      view.clickTime = clickTime

      val viewModel = fragment.viewModel as AddEarningsBankCardAliPayViewModel
      val currentList = viewModel.bankList.value

      // An empty list means nothing has loaded yet, so this tap only starts a fetch, and the user
      // must tap again to get the dialog.
      if (currentList.isNotEmpty()) {
        val activity: FragmentActivity = fragment.requireActivity()
        val dialog: Dialog = BankListDialog(activity, currentList) { bank -> fragment.selectBank(bank) }
        dialog.show()
        VdsAgent.showDialog(dialog)
      }
      else {
        viewModel.getBankList()
      }
    }
  }
}
