/*
 * Supplies a no-argument factory that inflates a RechargeDialogBinding from the given dialog's
 * layout inflater, with no parent and no attaching.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import app.databinding2.RechargeDialogBinding

class DialogPlatformBalanceRechargeInfoBindingInflater(private val function: DialogPlatformBalanceRechargeInfo) :
    () -> RechargeDialogBinding {
    override fun invoke(): RechargeDialogBinding {
        return RechargeDialogBinding.inflate(function.layoutInflater, null, false)
    }
}
