package com.dalsalor.compat_component.mvp.ui.dialog

import android.view.View

/** Confirm of [ReachWelfareDialog]: closes the dialog, then runs the builder's confirm listener. */
class ReachWelfareConfirmClickListener(val builder: ReachWelfareDialog.Builder) : View.OnClickListener {
    override fun onClick(v: View) {
        builder.dialog.dismiss()
        builder.confirmListener?.onClick(v)
    }
}
