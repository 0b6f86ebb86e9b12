/*
 * Builds the dialog's view binding on demand by inflating DialogGameSubAccountBinding through the
 * dialog's own layout inflater, with no parent view attached.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import databinding.DialogGameSubAccountBinding

private class SubGameAccountListDialogBinding(
    private val dialog: SubGameAccountListDialog
) : Function0<DialogGameSubAccountBinding> {
    override fun invoke(): DialogGameSubAccountBinding {
        return DialogGameSubAccountBinding.inflate(dialog.layoutInflater, null, false)
    }

}
