package com.dalsalor.user_component.ui.activities.pay_account_manage

import com.dalsalor.common_component.base.BaseViewModel

/**
 * 支付账号管理
 */
class PayAccountManageViewModel : BaseViewModel() {}
