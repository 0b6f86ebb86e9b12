/*
 * Renders each user-info emission into the fragment's interest binding: the rounded balance, an
 * optional platform-balance group and an optional income group. It then requests the action list
 * from the view model. A null info shows a balance of 0.00 and hides both groups.
 */
package com.dalsalor.user_component.ui.fragment.user_info

import androidx.core.view.isVisible
import com.dalsalor.common_component.extension.toDoubleDisplay
import com.dalsalor.data_component.data.UserInfoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import java.math.BigDecimal
import java.math.RoundingMode

internal suspend inline fun observeUserInfoRepeated(flow: Flow<UserInfoBean?>, fragment: UserInfoFragment) {
    flow.collectLatest { info ->
        var balance = info?.balance ?: 0.0
        // Going through toString keeps the double's decimal text, so 12.345 rounds half-up to
        // 12.35. The binary value of that double is slightly below 12.345.
        val priceBigDecimal = BigDecimal(balance.toString()).setScale(2, RoundingMode.HALF_UP)
        fragment.interestBinding.balanceText.text = priceBigDecimal.toPlainString()
        if (info != null && info.isClassiiAccount == 1){
            val groupPlatformBalance = fragment.interestBinding.groupPlatformBalance
            groupPlatformBalance.isVisible = true
            // An empty accountBalance string is shown as 0.00.
            fragment.interestBinding.accountBalanceText.text = info.accountBalance.ifEmpty { "0.00" }
        }else {
            fragment.interestBinding.groupPlatformBalance.isVisible = false
        }
        if (info == null) {
            fragment.interestBinding.groupIncome.isVisible = false
        }else {
            // Income is shown for extend accounts, or whenever there is any income
            if (info.isExtend != 1) {
                val count = info.gainIncome + info.income
                // The negated comparison also hides the group for a NaN sum, because NaN > 0.0 is
                // false.
                if (!(count > 0.0)){
                    fragment.interestBinding.groupIncome.isVisible = false
                }else {
                    fragment.interestBinding.groupIncome.isVisible = true
                    fragment.interestBinding.incomeText.text = (info.income + info.gainIncome).run {
                        toDoubleDisplay(this)
                    }
                }
            }else {
                fragment.interestBinding.groupIncome.isVisible = true
                fragment.interestBinding.incomeText.text = (info.income + info.gainIncome).run {
                    toDoubleDisplay(this)
                }
            }
        }
        // This runs after every emission, so each user-info update triggers a fresh action-list
        // request.
        fragment.viewModel.getActionList()
    }

}
