package com.dalsalor.common_component.dialog.update

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * The inert click of the update dialog's kind (as its close button under a forced update): the
 * view takes the click and nothing else happens. PublicAccountBindActActivity sets it, as type 2,
 * on the button of a step that is already done.
 */
class UpdateDialogClickListener(val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        VdsAgent.lambdaOnClick(v)
    }
}
