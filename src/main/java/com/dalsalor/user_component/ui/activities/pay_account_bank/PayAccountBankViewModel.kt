/*
 * Adds nothing to BaseViewModel and serves as the view model type PayAccountBankActivity returns
 * from getViewModelClass.
 */
package com.dalsalor.user_component.ui.activities.pay_account_bank

import com.dalsalor.common_component.base.BaseViewModel

class PayAccountBankViewModel: BaseViewModel() {
}
