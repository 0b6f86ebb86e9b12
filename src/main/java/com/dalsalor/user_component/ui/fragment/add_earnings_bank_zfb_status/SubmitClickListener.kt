/*
 * Validates and submits the withdraw account form after the same 800 ms tap debounce. It picks the
 * account number by withdraw type and requires both that number and the phone number to be
 * non-empty. It then hands the type, real name, account and phone to the activity-scoped account
 * view model. Each failed check shows its own toast and stops the submission.
 */
package com.dalsalor.user_component.ui.fragment.add_earnings_bank_zfb_status

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.user_component.enums.WithdrawType
import com.dalsalor.user_component.ui.activities.add_earnings_bank_zfb.AddEarningsAccountViewModel
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class SubmitClickListener(private val view: TextView, private val fragment: AddEarningsBankCardAliPayFragment) :
  View.OnClickListener {
  @Instrumented
  override fun onClick(v: View) {
    VdsAgent.onClick(this, v)
    val clickTime = System.currentTimeMillis()
    if (clickTime - view.clickTime > 800L || view is Checkable) {
      view.clickTime = clickTime

      // The account number comes from the Alipay account field for Alipay and from the card number field for every other withdraw type.
      val cardNo = if (fragment.withdrawType == WithdrawType.WITHDRAW_TYPE_ZFB){
        fragment.binding.etAccount.text.toString()
      }else {
        fragment.binding.bank.text.toString()
      }
      // The account is checked before the phone, so each tap reports only the first missing field.
      if (StringUtil.isEmpty(cardNo)) {
        ToastUtils.showToastInApp("请输入账号信息")
      }
      else {
        val mobileNum = fragment.binding.phone.text.toString()
        if (StringUtil.isEmpty(mobileNum)) {
          ToastUtils.showToastInApp("请输入手机号")
        }
        else {
          (fragment.activityViewModel.value as AddEarningsAccountViewModel).addWithdrawAccount(
            fragment.withdrawType,
            fragment.binding.tvRealName.text.toString(),
            cardNo,
            mobileNum
          )
        }
      }
    }
  }
}
