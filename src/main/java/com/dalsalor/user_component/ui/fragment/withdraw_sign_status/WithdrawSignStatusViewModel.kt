/*
 * Empty view model for the status page that adds nothing to BaseViewModel.
 */
package com.dalsalor.user_component.ui.fragment.withdraw_sign_status

import com.dalsalor.common_component.base.BaseViewModel

class WithdrawSignStatusViewModel : BaseViewModel()
